/*
 * Trampoline activity that receives the logout goto URI, passes its data on to
 * LogoutManagerActivity and finishes at once.
 */
package com.daltadex.teams.browser

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.teams.util.startActivitySafely

internal class LogoutGotoUriReceiverActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logoutInvalidationMainActivityIntent =
            Intent(this, LogoutManagerActivity::class.java).apply {
                data = intent.data
                // Reusing the existing instance routes the URI through its onNewIntent, which
                // stores the intent; onResume then reads its data and picks completion when
                // present, cancellation when null.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        startActivitySafely(logoutInvalidationMainActivityIntent)
        finish()
    }
}
