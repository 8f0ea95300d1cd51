/*
 * Bound service that creates a StubAuthenticator in onCreate and returns that authenticator's
 * binder to any client that binds, which is how the system reaches the authenticator.
 */
package com.dradaza.bible.service.sync.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dradaza.bible.service.sync.adapter.StubAuthenticator

class AuthenticatorService : Service() {
    lateinit var mAuthenticator: StubAuthenticator
    override fun onCreate() {
        mAuthenticator = StubAuthenticator(this)
    }

    override fun onBind(intent: Intent?): IBinder {
        return mAuthenticator.iBinder
    }
}
