/*
 * Renders the What's New empty state in a Compose view under an Arabic locale and a light theme.
 * It then checks that the node tagged for the version and build line is wider than half the
 * hosting view. The activity is set up before its content is set, and frames are run before any
 * laid-out size is read.
 */
package com.daltadex.teams.ui.settings

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.daltadex.scf.commonhead.models.WhatsNewDetail
import com.daltadex.teams.composeNodes
import com.daltadex.teams.runFrames
import com.daltadex.teams.tag
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What's new: the header empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhatsNewFragmentTest {

    @Test
    @Config(qualifiers = "ar")
    fun headerTextsHaveTheirWidthRightToLeft() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val detail = WhatsNewDetail().apply { header.title = "45.1"; header.subtitle = "Build 123" }
        val view = ComposeView(activity)
        view.setContent { WebexTeamsTheme(themeType = ThemeType.LIGHT) { WhatsNewFragment().WhatsNewEmptyState(detail) } }
        activity.setContentView(view)
        runFrames()

        val build = composeNodes(view).single { it.tag() == "version_build_name_view" }
        // With a view width of 1080 the tagged node must exceed 540 pixels; integer division
        // rounds an odd width down, so 1081 also needs more than 540.
        assertTrue(build.size.width > view.width / 2)
    }
}
