/*
 * Builds the sync account from the English app name and an account type of the package name plus
 * ".account", then registers it with the system AccountManager; the lazy account property calls
 * this at most once per instance.
 */
package com.dradaza.bible.service.sync

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.App

class SyncAccountManager {
    companion object {
        @JvmField
        val LOCK = Any()

        @JvmField
        var instance: SyncAccountManager? = null
    }

    /** The app's sync account, added on first use. */
    val account: Account by lazy { createAccount() }

    fun createAccount(): Account {
        val accountManager =
            App.Companion.instance.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
        val newAccount: Account = Account(
            App.Companion.instance.getString(R.string.app_name_en),
            App.Companion.instance.packageName + ".account"
        )
        // The boolean result is ignored, so an account that already exists is returned the same
        // way as a new one.
        accountManager.addAccountExplicitly(newAccount, null, null)
        return newAccount
    }
}
