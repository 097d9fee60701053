/*
 * Small Compose helpers over WebexTeamsTheme: a theme wrapper that defaults to the app's toolkit
 * theme type, shortcuts for the current theme's colors, and remembered ripple and
 * interaction-source factories. The color getters are composable, so they can only be read inside
 * a composition.
 */
package com.daltadex.teams.ui.widget

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexColors
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.LabelColors

@Composable
fun WebexTheme(
    themeType: ThemeType = toolkitThemeType,
    content: @Composable () -> Unit
) {
    WebexTeamsTheme(
        themeType = themeType,
        content = content
    )
}

val webexColors: WebexColors
    @Composable
    get() = WebexTeamsTheme.colors

val labelColors: LabelColors
    @Composable
    get() = WebexTeamsTheme.colors.labelColors

/**
 * The ripple is bounded and tinted with the primary button background of whichever theme is
 * active.
 */
@Composable
fun rememberRipple(): Indication =
    ripple(bounded = true, color = webexColors.buttonPrimaryColors.buttonPrimaryBackground)

/**
 * remember keeps one source per call site across recompositions.
 */
@Composable
fun rememberInteractionSource() = remember { MutableInteractionSource() }
