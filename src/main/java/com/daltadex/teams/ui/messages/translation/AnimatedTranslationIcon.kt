/*
 * Draws a small square, clickable translation icon whose tint reflects the translation state. The
 * tint comes from a pulse that is always running, fed through a second color animation so that
 * state changes fade rather than jump. The same boolean flags also pick the accessibility
 * description. The preview renders three of these states inside the app theme.
 */
package com.daltadex.teams.ui.messages.translation

import androidx.compose.animation.animateColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Animated translation icon component
 * 
 * Features:
 * - Pulsing color when translating
 * - Success indicator when translated
 * - Error state when translation failed
 * 
 * @param isTranslating Whether translation is in progress
 * @param isTranslated Whether message has been translated
 * @param isFailed Whether translation failed
 * @param onClick Click callback
 * @param modifier Modifier for the component
 */
@Composable
public fun AnimatedTranslationIcon(
    isTranslating: Boolean = false,
    isTranslated: Boolean = false,
    isFailed: Boolean = false,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // The theme colors supply the pulse endpoints, the state tints and the square's fill and
    // outline.
    val colors = WebexTeamsTheme.colors

    // Continuous pulsing color animation
    val infiniteTransition = rememberInfiniteTransition(label = "translation_pulse")
    // The pulse runs whenever the icon is composed, even when not translating. It takes 500 ms to
    // go from the overlay color to the secondary text color, then reverses, so one full round trip
    // is about one second.
    val pulseColor by infiniteTransition.animateColor(
        initialValue = colors.themeOverlayColors.themeOverlaySecondary,
        targetValue = colors.themeTextColors.themeTextSecondaryNormal,
        animationSpec = infiniteRepeatable(
            animation = tween(500, delayMillis = 1, easing = EaseOut),
            repeatMode = RepeatMode.Reverse
        ),
        label = "pulse_color"
    )

    // Color animation based on current color for smooth state transitions
    val iconColor by animateColorAsState(
        targetValue = when {
            // Precedence for the tint is failed, then translated, then translating, so a failed
            // message shows the error color whatever the other two flags say.
            isFailed -> colors.themeTextColors.themeTextErrorNormal
            isTranslated -> colors.themeTextColors.themeTextSuccessNormal
            // The pulse value becomes the target on every frame, so the outer animation tracks it.
            // Leaving or entering this state fades over 500 ms instead of snapping.
            isTranslating -> pulseColor
            else -> colors.themeOverlayColors.themeOverlaySecondary
        },
        animationSpec = tween(durationMillis = 500, delayMillis = 1, easing = EaseOut),
        label = "icon_color"
    )

    // Content description mapping
    val contentDesc = when {
        // The description uses the opposite precedence to the tint: translating wins, then
        // translated, then failed.
        isTranslating -> stringResource(com.daltadex.teams.R.string.translating_message)
        // For example, with both isTranslating and isTranslated true, the description comes from
        // this branch's predecessor (translating), while the tint is the success color.
        isTranslated -> stringResource(com.daltadex.teams.R.string.translated_message)
        // A null description when no flag is set leaves the icon without spoken text for
        // accessibility services.
        isFailed -> stringResource(com.daltadex.teams.R.string.failed_to_translate)
        else -> null // Decorative icon
    }

    // The caller's modifier is applied first, then the fixed 16 dp size and the click handler, so
    // the whole 16 dp square is the tap target.
    Box(
        modifier = modifier
            .size(16.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // Square container with theme-aware border and background (no circle)
        Box(
            modifier = Modifier
                .size(16.dp)
                .background(
                    color = colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
                    shape = RoundedCornerShape(2.dp) // Square with slight rounded corners
                ).border(
                    width = 0.5.dp,
                    color = colors.themeOutlineColors.themeOutlineSecondaryNormal,
                    shape = RoundedCornerShape(2.dp)
                ).padding(2.dp),
            contentAlignment = Alignment.Center
        ) {
            // translate_bold icon from the palette
            Icon(
                painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_translate_bold),
                contentDescription = contentDesc,
                modifier = Modifier.size(12.dp),
                tint = iconColor
            )
        }
    }
}

/**
 * Shows the failed, translating and translated states stacked vertically; the idle state with no
 * flags set is not rendered here.
 */
@Preview(showBackground = true)
@Composable
public fun AnimatedTranslationIconPreview() {
    // Wrapping in the theme is required because the component reads its colors from the theme.
    WebexTeamsTheme {
        // The 16 dp padding keeps the small icons away from the preview edge.
        Column(modifier = Modifier.padding(16.dp)) {
            // Failed state (red)
            AnimatedTranslationIcon(
                isTranslating = false,
                isTranslated = false,
                isFailed = true
            )
            
            // The 8 dp gap separates the failed icon from the translating one.
            Spacer(modifier = Modifier.height(8.dp))
            
            // Translating state (pulsing color)
            AnimatedTranslationIcon(
                isTranslating = true,
                isTranslated = false,
                isFailed = false
            )
            
            // The same 8 dp gap separates the translating icon from the translated one.
            Spacer(modifier = Modifier.height(8.dp))
            
            // Translated state (success indicator)
            AnimatedTranslationIcon(
                isTranslating = false,
                isTranslated = true,
                isFailed = false
            )
        }
    }
}
