/*
 * Android service that exposes the account authenticator to the system. A bind with the
 * authenticator intent action gets the authenticator's binder. Any other action, or a null intent,
 * gets null.
 */
package com.daltadex.teams.ui.contacts.sync

import android.accounts.AccountManager
import android.app.Service
import android.content.Intent
import android.os.IBinder

class AccountAuthenticatorService : Service() {
    private lateinit var authenticator: Authenticator

    override fun onCreate() {
        super.onCreate()

        // It is built here so it exists before onBind reads it; the lateinit field would throw if
        // read first.
        authenticator = Authenticator(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return if (intent?.action == AccountManager.ACTION_AUTHENTICATOR_INTENT) {
            authenticator.iBinder
        } else null
    }
}
