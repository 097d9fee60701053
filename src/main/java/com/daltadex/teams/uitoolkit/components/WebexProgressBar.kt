package com.daltadex.teams.uitoolkit.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * When WebexTeamsTheme.materialColor is set, both variants ignore the color and trackColor passed
 * in and use the Material defaults instead.
 */
object WebexProgressBar {

    /**
     * WebexProgressBar.WebexIndeterminateCircularProgressBar Composable
     * A circular progress bar composable with indeterminate progress
     *
     * @param modifier - Modifier to be applied to the composable
     * @param color - Color of the progress bar
     * @param trackColor - Color of the progress bar track
     * @param strokeWidth - Width of the progress bar
     */
    @Composable
    fun WebexIndeterminateCircularProgressBar(
        modifier: Modifier = Modifier,
        color: Color = WebexTeamsTheme.colors.themeControlColors.themeControlActiveNormal,
        @Suppress("SameParameterValue") trackColor: Color = WebexTeamsTheme.colors.themeControlColors.themeControlInactiveDisabled,
        @Suppress("SameParameterValue") strokeWidth: Dp = 2.dp
    ) {
        // With no progress argument the indicator animates continuously, so material mode uses the
        // indeterminate track default.
        CircularProgressIndicator(
            modifier = modifier,
            color = if (WebexTeamsTheme.materialColor) ProgressIndicatorDefaults.circularColor else color,
            strokeWidth = strokeWidth,
            trackColor = if (WebexTeamsTheme.materialColor) ProgressIndicatorDefaults.circularIndeterminateTrackColor else trackColor
        )
    }

    /**
     * WebexProgressBar.WebexDeterminateCircularProgressBar Composable
     * A circular progress bar composable with determinate progress
     *
     * @param modifier - Modifier to be applied to the composable
     * @param color - Color of the progress bar
     * @param trackColor - Color of the progress bar track
     * @param strokeWidth - Width of the progress bar
     * @param progress - Progress of the progress bar
     */
    @Composable
    fun WebexDeterminateCircularProgressBar(
        modifier: Modifier = Modifier,
        progress: Float,
        color: Color = WebexTeamsTheme.colors.themeControlColors.themeControlActiveNormal,
        @Suppress("SameParameterValue") trackColor: Color = WebexTeamsTheme.colors.themeControlColors.themeControlInactiveDisabled,
        @Suppress("SameParameterValue") strokeWidth: Dp = 2.dp
    ) {
        // progress is passed as a lambda returning the captured value, expected as a fraction in
        // 0f..1f; for example, 0.3f fills 30% of the circle.
        CircularProgressIndicator(
            progress = { progress },
            modifier = modifier,
            color = if (WebexTeamsTheme.materialColor) ProgressIndicatorDefaults.circularColor else color,
            strokeWidth = strokeWidth,
            trackColor = if (WebexTeamsTheme.materialColor) ProgressIndicatorDefaults.circularDeterminateTrackColor else trackColor
        )
    }
}
