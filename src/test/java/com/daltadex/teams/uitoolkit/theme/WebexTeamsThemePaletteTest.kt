/*
 * This test checks which palette WebexTeamsTheme provides for a theme type and a dark mode flag.
 * Each call to colorsFor composes the theme in a fresh Robolectric activity and captures
 * WebexTeamsTheme.colors from inside its content. Because assertSame compares by identity, the
 * theme must hand out the palette objects themselves.
 */
package com.daltadex.teams.uitoolkit.theme

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.daltadex.teams.uitoolkit.theme.colorpalette.jadeDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.roseLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.webexDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.webexLightColorPalette
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebexTeamsThemePaletteTest {

    /** Composes WebexTeamsTheme and returns the colours its content reads. */
    private fun colorsFor(themeType: ThemeType, darkTheme: Boolean): WebexColors {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // This is written during composition; seen!! fails if the content never composed.
        var seen: WebexColors? = null
        val view = ComposeView(activity)
        view.setContent {
            WebexTeamsTheme(themeType = themeType, darkTheme = darkTheme) {
                // Read inside the content, it picks up the colours this theme instance provides
                // rather than any outer default.
                seen = WebexTeamsTheme.colors
            }
        }
        activity.setContentView(view)
        // Composition runs on the main looper, so seen is set only after it idles.
        shadowOf(Looper.getMainLooper()).idle()
        return seen!!
    }

    @Test
    fun themeTypeAndDarkModePickThePalette() {
        // The system default follows dark mode; a named theme keeps its palette whatever the mode.
        assertSame(webexDarkColorPalette, colorsFor(ThemeType.SYSTEM_DEFAULT, darkTheme = true))
        assertSame(webexLightColorPalette, colorsFor(ThemeType.SYSTEM_DEFAULT, darkTheme = false))
        assertSame(webexLightColorPalette, colorsFor(ThemeType.LIGHT, darkTheme = true))
        assertSame(jadeDarkColorPalette, colorsFor(ThemeType.JADE_DARK, darkTheme = false))

        // ROSE with dark mode on still yields the light rose palette, like LIGHT above.
        val rose = colorsFor(ThemeType.ROSE, darkTheme = true)
        assertSame(roseLightColorPalette, rose)
        // The inverted (snackbar) background is black in a light palette and white in a dark one.
        assertEquals(blackAlpha100, rose.themeBackgroundColors.themeBackgroundInvertedNormal)
        assertEquals(whiteAlpha100, jadeDarkColorPalette.themeBackgroundColors.themeBackgroundInvertedNormal)
    }
}
