/*
 * Renders TTIScreen in a light-themed ComposeView inside a Robolectric activity, feeding it two
 * report entries that share the name "app_launch" and the category EVENT_DURATION. The selected
 * set holds that same category, so both entries qualify. The test then counts the compose nodes
 * whose text is that name; expecting 2 checks that entries sharing a name are not merged into one
 * row.
 */
package com.daltadex.teams.ui.settings.developeroptions.telemetry

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils.TTITelemetryCategory
import com.daltadex.teams.composeNodes
import com.daltadex.teams.runFrames
import com.daltadex.teams.text
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Developer options, TTI telemetry: every recorded report of the selected categories is listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TTIScreenTest {

    @Test
    fun reportsRecordedTwiceUnderOneNameAreBothListed() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // List(2) runs its lambda twice, so these are two separate ReportEntry objects with equal
        // names, not one object listed twice.
        val reports = List(2) { ReportEntry().apply { mName = "app_launch" } to TTITelemetryCategory.EVENT_DURATION }
        val view = ComposeView(activity)
        view.setContent {
            WebexTeamsTheme(themeType = ThemeType.LIGHT) {
                // The no-op onCheckedChange is enough because the test never toggles a category.
                TTIScreen(reports, setOf(TTITelemetryCategory.EVENT_DURATION), onCheckedChange = {})
            }
        }
        // Compose content only runs once the view is attached, so the node count is read only
        // after setContentView and runFrames.
        activity.setContentView(view)
        runFrames()

        assertEquals(2, composeNodes(view).count { it.text() == "app_launch" })
    }
}
