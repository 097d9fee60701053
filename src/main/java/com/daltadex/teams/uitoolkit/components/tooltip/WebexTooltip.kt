/*
 * Shows a persistent Material 3 rich tooltip above an anchor, with a title, an optional icon, a
 * body and an optional action button, all driven by the caller's show flag. A LaunchedEffect keyed
 * on show sets a shared visibility flag and then shows or dismisses the TooltipState. Inside the
 * popup, that flag feeds a MutableTransitionState, so AnimatedVisibility slides and fades the
 * content. On hide, the flag flips first and dismissal waits, so the exit animation plays inside
 * the still-open popup.
 */
package com.daltadex.teams.uitoolkit.components.tooltip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.MutableTransitionState
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.delay

// Easing of the tooltip's slide in and out.
internal val TooltipCubicBezier = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

/**
 * Webex Tooltip - Rich tooltip component
 *
 * Uses M3 RichTooltip for caret/arrow support.
 * Always shows with title and body text.
 */
object WebexTooltip {

    /**
     * Rich tooltip (M3 Rich variant with caret support).
     * Always shows with title and body text.
     *
     * @param show Whether to show the tooltip (controlled by parent)
     * @param title Title text
     * @param body Body text
     * @param modifier Modifier for the tooltip
     * @param titleIconResId Optional icon resource ID
     * @param iconTint Icon color
     * @param actionLabel Optional action button text, uses GhostButton Medium
     * @param onActionClick Action button click callback
     * @param showCaret Whether to show the caret/arrow (default: true)
     * @param anchor The anchor composable
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Rich(
        show: Boolean,
        title: String,
        body: String,
        modifier: Modifier = Modifier,
        titleIconResId: Int? = null,
        iconTint: Color? = null,
        actionLabel: String? = null,
        onActionClick: (() -> Unit)? = null,
        showCaret: Boolean = true,
        anchor: @Composable () -> Unit
    ) {
        // A persistent state does not time out on its own, so the tooltip stays until the show
        // parameter turns false.
        val tooltipState = rememberTooltipState(
            isPersistent = true,
        )

        // Track visibility for AnimatedVisibility content animations
        var tooltipContentVisible by remember { mutableStateOf(false) }

        // Keyed on show, so every change restarts this block and cancels the previous run. If show
        // turns true again during the 200 ms delay below, the pending dismiss never runs and the
        // tooltip stays open.
        LaunchedEffect(show) {
            if (show) {
                // Flag is set before show() so the content targets visible when the popup opens;
                // the content starts hidden there, so the enter animation runs.
                tooltipContentVisible = true
                tooltipState.show()
            } else if (!tooltipState.isVisible) {
                // The popup is not visible, so there is no exit animation to wait for; the flag is
                // reset and dismissal happens at once.
                tooltipContentVisible = false
                tooltipState.dismiss()
            } else {
                tooltipContentVisible = false
                // Give the exit animation time to run before dismissing
                delay(200)
                // 200 ms covers the longest exit animation, which is the 180 ms slide; the fade
                // takes 120 ms.
                tooltipState.dismiss()
            }
        }

        // One color serves the title, action, content and body text, so all tooltip text matches
        // on the tertiary background.
        val richContentColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal

        val tooltipColors = TooltipDefaults.richTooltipColors(
            containerColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
            titleContentColor = richContentColor,
            actionContentColor = richContentColor,
            contentColor = richContentColor
        )

        // A null caretShape gives a tooltip with no arrow pointing at the anchor.
        val caretShape = if (showCaret) TooltipDefaults.caretShape() else null

        // Places the tooltip above the anchor with a 16 dp gap.
        val tooltipPositionProvider = TooltipDefaults.rememberTooltipPositionProvider(
            positioning = TooltipAnchorPosition.Above,
            spacingBetweenTooltipAndAnchor = 16.dp
        )

        // onDismissRequest does nothing, so the popup closes only through the LaunchedEffect. It
        // is not focusable, so it does not take focus from the anchor. The transition state starts
        // false on each fresh popup composition, so setting its target to true runs the enter
        // animation: an 8 dp slide over 200 ms plus a 160 ms fade.
        TooltipBox(
            tooltip = {
                val density = LocalDensity.current
                val contentVisibleState = remember { MutableTransitionState(false) }
                contentVisibleState.targetState = tooltipContentVisible
                AnimatedVisibility(
                    visibleState = contentVisibleState,
                    enter = slideInVertically(
                        initialOffsetY = { -with(density) { 8.dp.roundToPx() } },
                        animationSpec = tween(200, easing = TooltipCubicBezier)
                    ) + fadeIn(
                        animationSpec = tween(160)
                    ),
                    exit = slideOutVertically(
                        targetOffsetY = { -with(density) { 8.dp.roundToPx() } },
                        animationSpec = tween(180, easing = TooltipCubicBezier)
                    ) + fadeOut(
                        animationSpec = tween(120)
                    )
                ) {
                    RichTooltip(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                            caretShape = caretShape,
                            colors = tooltipColors,
                            action = actionLabel?.let {
                                {
                                    // Built only when actionLabel is non-null. A null
                                    // onActionClick makes the button do nothing when clicked.
                                    WebexButton.GhostButton(
                                        onClick = { onActionClick?.invoke() },
                                        text = actionLabel,
                                        size = WebexButtonSize.MEDIUM,
                                        modifier = Modifier.padding(start = 16.dp)
                                    )
                                }
                            },
                            title = {
                                titleIconResId?.let { resId ->
                                    Image(
                                        painter = painterResource(resId),
                                        contentDescription = null,
                                        colorFilter = iconTint?.let { ColorFilter.tint(it) },
                                        modifier = Modifier
                                            .size(32.dp)
                                            .padding(end = 8.dp)
                                    )
                                }
                                ListHeaderMedium(
                                    text = title,
                                    color = richContentColor
                                )
                            }
                    ) {
                        // Body text
                        BodySecondaryRegular(
                            text = body,
                            color = richContentColor
                        )
                    }
                }
            },
            positionProvider = tooltipPositionProvider,
            state = tooltipState,
            onDismissRequest = {},
            focusable = false,
            modifier = modifier
        ) {
            // The anchor is drawn inside TooltipBox, and the caller's modifier applies to the box,
            // not to the tooltip.
            anchor()
        }
    }
}


/**
 * Holds the same 200 ms as the delay Rich waits before dismissing.
 */
private const val TOOLTIP_EXIT_DURATION_MS = 200L

/**
 * Holds the same 16 dp as the gap the position provider leaves between the tooltip and its anchor.
 */
private val TOOLTIP_VERTICAL_OFFSET = 16.dp
