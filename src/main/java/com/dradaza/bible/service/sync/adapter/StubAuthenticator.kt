/*
 * Account authenticator that manages no credentials and only lets the system hold the app's sync
 * account. addAccount and confirmCredentials return null, and every other operation throws
 * UnsupportedOperationException. AuthenticatorService hands this object's binder to the framework.
 */
package com.dradaza.bible.service.sync.adapter

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.NetworkErrorException
import android.content.Context
import android.os.Bundle

class StubAuthenticator(context: Context) :
    AbstractAccountAuthenticator(context) {
    /**
     * Account properties cannot be edited, so any caller gets UnsupportedOperationException.
     */
    override fun editProperties(
        accountAuthenticatorResponse: AccountAuthenticatorResponse?,
        s: String?
    ): Bundle = throw UnsupportedOperationException()

    /**
     * A null result gives the framework no bundle and no intent, so no account is added this way;
     * SyncAccountManager adds it directly instead.
     */
    @Throws(NetworkErrorException::class)
    override fun addAccount(
        accountAuthenticatorResponse: AccountAuthenticatorResponse?,
        s: String?,
        s1: String?,
        strings: Array<String?>?,
        bundle: Bundle?
    ): Bundle? {
        return null
    }

    /**
     * Like addAccount, this returns null, so no result bundle is produced for the caller.
     */
    @Throws(NetworkErrorException::class)
    override fun confirmCredentials(
        accountAuthenticatorResponse: AccountAuthenticatorResponse?,
        account: Account?,
        bundle: Bundle?
    ): Bundle? {
        return null
    }

    /**
     * This account type has no auth tokens, so a token request throws instead of returning a
     * bundle.
     */
    @Throws(NetworkErrorException::class)
    override fun getAuthToken(
        accountAuthenticatorResponse: AccountAuthenticatorResponse?,
        account: Account?,
        s: String?,
        bundle: Bundle?
    ): Bundle = throw UnsupportedOperationException()

    /**
     * Token labels are unsupported as well.
     */
    override fun getAuthTokenLabel(s: String?): String = throw UnsupportedOperationException()

    /**
     * Credentials cannot be updated, so the call throws.
     */
    @Throws(NetworkErrorException::class)
    override fun updateCredentials(
        accountAuthenticatorResponse: AccountAuthenticatorResponse?,
        account: Account?,
        s: String?,
        bundle: Bundle?
    ): Bundle = throw UnsupportedOperationException()

    /**
     * Feature queries also throw, so no caller ever receives a feature result for this account.
     */
    @Throws(NetworkErrorException::class)
    override fun hasFeatures(
        accountAuthenticatorResponse: AccountAuthenticatorResponse?,
        account: Account?,
        strings: Array<String?>?
    ): Bundle = throw UnsupportedOperationException()
}
