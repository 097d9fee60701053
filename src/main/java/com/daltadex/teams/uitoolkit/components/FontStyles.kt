package com.daltadex.teams.uitoolkit.components

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily
import com.daltadex.teams.uitoolkit.theme.webexTeamsTypography

/**
 * The typography the toolkit's components read; the toolkit's own unless a caller provides another.
 */
class WebexToolkitTheme(val typography: Typography)

val LocalWebexTheme = staticCompositionLocalOf { WebexToolkitTheme(webexTeamsTypography) }

/**
 * Text style of the toolkit typography for the given role, in Roboto at the given weight.
 */
fun getFontStyle(type: FontType, weight: FontWeight): TextStyle {
    val style = when (type) {
        FontType.HEADLINE -> webexTeamsTypography.headlineSmall
        FontType.LARGE -> webexTeamsTypography.titleLarge
        FontType.TITLE -> webexTeamsTypography.bodyLarge
        FontType.BODY -> webexTeamsTypography.bodyMedium
        FontType.CAPTION -> webexTeamsTypography.bodySmall
    }
    return style.copy(
        fontFamily = robotoFontFamily,
        fontWeight = when (weight) {
            FontWeight.NORMAL -> androidx.compose.ui.text.font.FontWeight.Normal
            FontWeight.MEDIUM -> androidx.compose.ui.text.font.FontWeight.Medium
        },
    )
}
