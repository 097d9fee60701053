/*
 * Chooses the colours for the app's Compose theme and wraps content in it. WebexTeamsTheme picks a
 * Material ColorScheme (dynamic on Android 12 and up, otherwise the stock light or dark one) and a
 * Webex palette from the ThemeType. It then hands the palette to ProvideWebexColors, which exposes
 * it through LocalWebexColors and records the material flag before MaterialTheme runs the content.
 * Only the MATERIAL type passes the real ColorScheme to MaterialTheme; every other type gets the
 * all-transparent scheme from debugColors.
 */
package com.daltadex.teams.uitoolkit.theme

import android.os.Build
import android.util.Log
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import com.daltadex.teams.uitoolkit.theme.colorpalette.bronzeDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.bronzeLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.indigoDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.indigoLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.jadeDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.jadeLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.lavenderDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.lavenderLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.roseDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.roseLightColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.webexDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.webexLightColorPalette

/**
 * Log tag for the debug line that WebexTeamsTheme writes with the chosen theme type.
 */
const val PER_USER_SETTINGS_TAG = "PerUserSettings"

/**
 * Stock Material 3 schemes, used when dynamic colour is off or the device is below Android 12.
 */
private val lightScheme = lightColorScheme()
private val darkScheme = darkColorScheme()

/**
 * Static local, so a new provided value recomposes the whole content below the provider; reading
 * it with no provider above throws through error().
 */
internal val LocalWebexColors =
    staticCompositionLocalOf<WebexColors> { error("No WebexColorPalette provided") }

@Composable
fun WebexTeamsTheme(
    themeType: ThemeType = ThemeType.DARK,
    shapes: Shapes = webexTeamsShapes,
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit,
) {
    Log.d(PER_USER_SETTINGS_TAG, themeType.toString())
    // Dynamic colour needs API 31 (S); below that, or with dynamicColor false, darkTheme alone
    // picks between the stock schemes.
    val colorScheme = when {
        (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> darkScheme
        else -> lightScheme
    }
    // Only MATERIAL sets this flag, which decides below whether MaterialTheme gets the real
    // scheme.
    val materialColor = themeType == ThemeType.MATERIAL
    val colors = when (themeType) {
        // SYSTEM_DEFAULT and MATERIAL follow darkTheme; every other type is fixed, with unsuffixed
        // names mapping to light palettes and _DARK names to dark ones.
        ThemeType.SYSTEM_DEFAULT -> if (darkTheme) webexDarkColorPalette else webexLightColorPalette
        ThemeType.LIGHT -> webexLightColorPalette
        ThemeType.DARK -> webexDarkColorPalette
        ThemeType.JADE -> jadeLightColorPalette
        ThemeType.JADE_DARK -> jadeDarkColorPalette
        ThemeType.LAVENDER -> lavenderLightColorPalette
        ThemeType.LAVENDER_DARK -> lavenderDarkColorPalette
        ThemeType.BRONZE -> bronzeLightColorPalette
        ThemeType.BRONZE_DARK -> bronzeDarkColorPalette
        ThemeType.INDIGO -> indigoLightColorPalette
        ThemeType.INDIGO_DARK -> indigoDarkColorPalette
        ThemeType.ROSE -> roseLightColorPalette
        ThemeType.ROSE_DARK -> roseDarkColorPalette
        // Support material colours
        ThemeType.MATERIAL -> if (darkTheme) webexDarkColorPalette else webexLightColorPalette
    }
    ProvideWebexColors(colors, materialColor) {
        // For example, ThemeType.JADE gives materialColor false, so MaterialTheme receives
        // debugColors() with every role set to Color.Transparent, while jadeLightColorPalette is
        // still provided through LocalWebexColors.
        val colorScheme2 = if (materialColor) colorScheme else debugColors()
        MaterialTheme(
            colorScheme = colorScheme2,
            shapes = shapes,
            typography = webexTeamsTypography,
            content = content
        )
    }
}

@Composable
fun ProvideWebexColors(
    colors: WebexColors,
    materialColor: Boolean,
    content: @Composable () -> Unit,
) {
    // remember keeps the instance from the first composition; later compositions pass the new
    // palette into update on that same instance instead of replacing it.
    val colorPalette =
        remember {
            colors
        }

    colorPalette.update(colors)

    // Written on every composition, so it holds the flag from the most recent call.
    WebexTeamsTheme.materialColor = materialColor

    CompositionLocalProvider(
        LocalWebexColors provides colorPalette,
        content = content
    )
}

/**
 * Fills every ColorScheme parameter positionally with one colour, so the argument count must match
 * the ColorScheme constructor's parameter list.
 */
fun debugColors(debugColor: Color = Color.Transparent) = ColorScheme(
    debugColor, debugColor, debugColor, debugColor, debugColor, debugColor, debugColor,
    debugColor, debugColor, debugColor, debugColor, debugColor, debugColor, debugColor,
    debugColor,
    debugColor, debugColor, debugColor, debugColor, debugColor, debugColor, debugColor,
    debugColor, debugColor, debugColor, debugColor, debugColor, debugColor, debugColor,
    debugColor, debugColor,
    debugColor, debugColor, debugColor, debugColor, debugColor, debugColor, debugColor,
    debugColor, debugColor,
    debugColor, debugColor, debugColor, debugColor, debugColor, debugColor, debugColor, debugColor
)
