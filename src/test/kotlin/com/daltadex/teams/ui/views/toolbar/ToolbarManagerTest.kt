/*
 * Builds a toolbar description that sets its own navigation content description. It inflates that
 * description through ToolbarManager on a fully set-up activity. Then it finds the inflated
 * Toolbar by id and checks that the builder's "Close" text is still there.
 */
package com.daltadex.teams.ui.views.toolbar

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.daltadex.teams.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The toolbar a screen builds: what its navigation button says. */
@RunWith(RobolectricTestRunner::class)
class ToolbarManagerTest {

    @Test
    fun aRegisteredToolbarKeepsItsOwnNavigationDescription() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The Fragment is never added to the activity; the test only drives inflation.
        val manager = ToolbarManager(activity, activity, Fragment())
        val teamsToolbar = TeamsToolbar.Builder().withId(R.id.toolbar).withLayout(R.layout.toolbar)
            .withNavigateUpIcon(R.drawable.ic_back_arrow_thin).setNavigationContentDescription("Close").build()

        val view = manager.inflateToolbar(activity.layoutInflater, View(activity), teamsToolbar)
        assertEquals("Close", view.findViewById<Toolbar>(R.id.toolbar).navigationContentDescription)
    }
}
