/*
 * Shows a meeting reminder full screen as if it were a call. onCreate calls UIUtils.addUnlockFlags
 * on this activity. On first creation only, it fills the content root with a
 * MeetingReminderAsCallFragment that gets the launching intent's extras as its arguments.
 */
package com.daltadex.teams

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.MeetingReminderAsCallFragment
import com.daltadex.teams.util.UIUtils

class MeetingReminderAsCallActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TeamsLogger.debug("Calling", "Meeting reminder 'as call' full screen activity")

        UIUtils.addUnlockFlags(this)

        // A recreated activity gets its existing fragment back from the fragment manager, so the
        // fragment is added only once.
        if (savedInstanceState == null) {
            val fragment = MeetingReminderAsCallFragment()
            fragment.arguments = intent?.extras
            supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commitAllowingStateLoss()
        }
        onContentChanged()
    }
}
