/*
 * Trampoline activity that receives the login redirect URI, passes its data on to
 * AuthManagerActivity and finishes at once so it does not stay on the back stack.
 */
package com.daltadex.teams.browser

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.teams.util.startActivitySafely

internal class LoginRedirectUriReceiverActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loginInvalidationMainActivityIntent =
            Intent(this, AuthManagerActivity::class.java).apply {
                data = intent.data
                // Clearing the activities above an existing AuthManagerActivity and reusing that
                // instance delivers the URI through its onNewIntent.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        startActivitySafely(loginInvalidationMainActivityIntent)
        finish()
    }
}
