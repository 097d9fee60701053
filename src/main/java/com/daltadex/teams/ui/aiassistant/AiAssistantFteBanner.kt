/*
 * Draws a rounded, outlined card with an icon, a title, body text and up to two small action
 * buttons, and lets the user swipe it sideways to dismiss it. One remembered horizontal offset
 * drives both the card's position and its fade. Each drag delta moves the offset at once; on
 * release the card either slides fully off-screen and then calls onDismiss, or springs back to the
 * start. The accessibility dismiss action calls onDismiss directly, with no slide.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import kotlinx.coroutines.launch

@Composable
fun AiAssistantFteBanner(
    title: String,
    body: String,
    learnMoreText: String,
    viewAiAssistantText: String,
    showLearnMore: Boolean = true,
    showViewAiAssistant: Boolean = true,
    onDismiss: () -> Unit,
    onLearnMoreClick: () -> Unit,
    onViewAiAssistantClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same shape is given to clip and border so the background and the outline share the same
    // corners.
    val bannerShape = RoundedCornerShape(12.dp)
    val colors = WebexTeamsTheme.colors
    val backgroundColor = colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
    val borderColor = colors.themeOutlineColors.themeOutlineSecondaryNormal
    val textColor = colors.themeTextColors.themeTextPrimaryNormal

    // Horizontal offset in pixels, positive to the right; remember keeps it across recompositions
    // so a drag in progress is not reset.
    val offsetX = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Converts the screen width to pixels so it can be compared with drag deltas, which arrive in
    // pixels; for example 400dp at density 2.5 gives 1000px and a threshold of 250px.
    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
    // Swiping farther than a quarter of the screen width dismisses the banner
    val dismissThreshold = screenWidthPx * 0.25f

    // Resolved here because the semantics block below is not a composable scope, where a string
    // resource cannot be looked up.
    val dismissLabel = androidx.compose.ui.res.stringResource(R.string.dismiss)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .offset { IntOffset(offsetX.value.roundToInt(), 0) }
            .alpha(1f - (kotlin.math.abs(offsetX.value) / screenWidthPx).coerceIn(0f, 1f))
            .pointerInput(Unit) {
                // snapTo is a suspend call, so each delta is applied in a launched coroutine and
                // the deltas add up into offsetX.
                detectHorizontalDragGestures(
                    onDragEnd = {
                        coroutineScope.launch {
                            // The comparison is strict, so releasing at exactly 250px on a 1000px
                            // screen springs the card back.
                            if (abs(offsetX.value) > dismissThreshold) {
                                // The card leaves in the direction it was dragged and travels a
                                // full screen width, where the fade reaches zero.
                                val target = if (offsetX.value > 0) screenWidthPx else -screenWidthPx
                                offsetX.animateTo(target)
                                // Called only after the exit animation finishes; if that coroutine
                                // is cancelled first, onDismiss is not reached.
                                onDismiss()
                            } else {
                                offsetX.animateTo(0f)
                            }
                        }
                    },
                    onDragCancel = {
                        coroutineScope.launch { offsetX.animateTo(0f) }
                    },
                    onHorizontalDrag = { _, dragAmount ->
                        coroutineScope.launch { offsetX.snapTo(offsetX.value + dragAmount) }
                    },
                )
            }
            .semantics(mergeDescendants = true) {
                // Returning true reports that the action was handled.
                dismiss(dismissLabel) {
                    onDismiss()
                    true
                }
            }
            .clip(bannerShape)
            .background(backgroundColor)
            .border(width = 1.dp, color = borderColor, shape = bannerShape)
            .padding(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ic_webex_assistant_32),
                contentDescription = null,
            )
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the text column the width left after the 20dp icon and the 8dp
            // spacer, so long text wraps instead of pushing the row wider.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f),
            ) {
                WebexText.PrimaryText(
                    text = title,
                    fontSize = FontSize.LARGE,
                    fontWeight = FontWeight.SemiBold,
                    color = Color(textColor.value),
                )
                WebexText.PrimaryText(
                    text = body,
                    fontSize = FontSize.MEDIUM,
                    color = Color(textColor.value),
                )
            }
        }
        // When both flags are false the spacer and the button row are both left out, so no empty
        // 4dp gap appears under the text.
        if (showLearnMore || showViewAiAssistant) {
            Spacer(Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Buttons are laid out left to right in this order, and each one appears only when
                // its flag is set.
                if (showLearnMore) {
                    WebexButton.GhostAccentButton(
                        text = learnMoreText,
                        size = WebexButtonSize.SMALL,
                        onClick = onLearnMoreClick
                    )
                }
                if (showViewAiAssistant) {
                    WebexButton.GhostAccentButton(
                        text = viewAiAssistantText,
                        size = WebexButtonSize.SMALL,
                        onClick = onViewAiAssistantClick
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun AiAssistantFteBannerPreview() {
    // The preview uses the dark theme and relies on the default flags, so both buttons are shown.
    WebexTeamsTheme(ThemeType.DARK) {
        AiAssistantFteBanner(
            title = "AI Assistant",
            body = "Get help summarizing and catching up on your conversations.",
            learnMoreText = "Learn more",
            viewAiAssistantText = "View AI Assistant",
            onDismiss = {},
            onLearnMoreClick = {},
            onViewAiAssistantClick = {},
        )
    }
}
