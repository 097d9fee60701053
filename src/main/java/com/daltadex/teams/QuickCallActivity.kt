/*
 * Shows a one-to-one quick call full screen. After UIUtils.addUnlockFlags, a first creation puts a
 * OneToOneQuickCallFragment in the content root, with the intent's extras as its arguments; those
 * extras may be null.
 */
package com.daltadex.teams

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.OneToOneQuickCallFragment
import com.daltadex.teams.util.UIUtils

class QuickCallActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TeamsLogger.debug("Calling", "quick call full screen activity")

        UIUtils.addUnlockFlags(this)

        if (savedInstanceState == null) {
            val fragment = OneToOneQuickCallFragment()
            fragment.arguments = intent?.extras
            // commitAllowingStateLoss does not throw if state was already saved, but this change
            // may then be lost on restore.
            supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commitAllowingStateLoss()
        }
        onContentChanged()
    }
}
