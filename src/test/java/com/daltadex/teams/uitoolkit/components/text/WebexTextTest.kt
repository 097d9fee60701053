/*
 * These tests compose WebexText components inside the light WebexTeamsTheme in a Robolectric
 * activity and check what they lay out through their onTextLayout callbacks. Each test sets the
 * content, attaches the ComposeView with setContentView and idles the main looper so composition
 * and layout run. It then asserts on the captured layout inputs.
 */
package com.daltadex.teams.uitoolkit.components.text

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colorpalette.webexLightColorPalette
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebexTextTest {

    @Test
    fun primaryTextLaysOutItsTextInTheThemesLabelStyle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // onTextLayout fills this during layout; if no layout ran, it stays null and layout!!
        // throws.
        var layout: TextLayoutResult? = null
        val view = ComposeView(activity)
        view.setContent {
            WebexTeamsTheme(themeType = ThemeType.LIGHT) {
                WebexText.PrimaryText(text = "Team meeting", fontSize = FontSize.MEDIUM, onTextLayout = { layout = it })
            }
        }
        activity.setContentView(view)
        // Composition and layout are driven from the main looper, so the callbacks have not fired
        // until it is idled.
        shadowOf(Looper.getMainLooper()).idle()

        val input = layout!!.layoutInput
        assertEquals("Team meeting", input.text.text)
        // The test expects FontSize.MEDIUM to resolve to 14 sp.
        assertEquals(14.sp, input.style.fontSize)
        // ThemeType.LIGHT selects the light palette, whose primary label colour the text must
        // carry.
        assertEquals(webexLightColorPalette.labelColors.labelPrimaryText, input.style.color)
    }

    @Test
    fun titleWithPlainSubtitleAndLeadingIconPaddingDrawsBothTexts() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A set is used because a text may be laid out more than once; repeats collapse, so the
        // test checks which texts were drawn, not how often.
        val texts = mutableSetOf<String>()
        val view = ComposeView(activity)
        view.setContent {
            WebexTeamsTheme(themeType = ThemeType.LIGHT) {
                WebexText.PrimaryTitleWithSubTitleAndLeadingIcon(
                    leadingIconPadding = 8,
                    titleText = "Team meeting",
                    subTitleText = "Starts at 10:00",
                    onTextLayout = { texts += it.layoutInput.text.text }
                )
            }
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        // Title and subtitle both report through the one callback, so both strings must appear and
        // nothing else.
        assertEquals(setOf("Team meeting", "Starts at 10:00"), texts)
    }
}
