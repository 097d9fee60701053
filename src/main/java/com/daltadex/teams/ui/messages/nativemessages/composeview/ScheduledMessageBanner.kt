/*
 * Renders a rounded banner showing a scheduled-time string between a leading icon and a cancel
 * icon. Tapping the cancel icon reports ComposeViewEvent.RemoveScheduleSend through the caller's
 * callback. The banner keeps no state of its own and draws nothing for a null or empty time, so
 * the caller hides it by clearing that value.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * The time string is displayed exactly as passed in; any formatting happens before this call.
 */
@Composable
fun ScheduledMessageBanner(
    scheduledTime: String?,
    composeViewEvent: (ComposeViewEvent) -> Unit,
) {
    // Nothing to show without a scheduled time
    if (scheduledTime.isNullOrEmpty()) return

    // The cancel icon has no visible text, so this label is its accessibility description; the
    // leading icon passes null and is skipped by screen readers.
    val cancelLabel = stringResource(R.string.accessibility_cancel_schedule_send)

    // The first padding, before clip and background, spaces the banner from its surroundings,
    // while the second insets the content inside the tinted shape; swapping their order relative
    // to background would tint the outer margin too.
    Row(
        modifier = Modifier
            .testTag("ScheduledMessageBanner")
            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = PaletteR.drawable.ic_recents),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = webexColors.themeTextColors.themeTextAccentNormal,
        )
        // Weight 1f gives the text all width left after two 16dp icons and two 8dp gaps, keeping
        // the cancel icon pinned at the end.
        WebexText.PrimaryText(
            scheduledTime,
            Modifier.weight(1f),
            FontSize.MEDIUM,
        )
        // The remembered interaction source keeps ripple state across recompositions.
        Icon(
            painter = painterResource(id = PaletteR.drawable.ic_cancel_bold),
            contentDescription = cancelLabel,
            modifier = Modifier
                .size(16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { composeViewEvent(ComposeViewEvent.RemoveScheduleSend) },
                ),
            tint = webexColors.themeTextColors.themeTextPrimaryNormal,
        )
    }
}

@Preview
@Composable
private fun ScheduledMessageBannerPreview() {
    // Both previews use a fixed sample string and a no-op callback, so taps do nothing.
    WebexTheme(ThemeType.DARK) {
        ScheduledMessageBanner(
            scheduledTime = "Jun 14 10:30",
            composeViewEvent = { },
        )
    }
}

@Preview
@Composable
private fun ScheduledMessageBannerLightPreview() {
    WebexTheme(ThemeType.LIGHT) {
        ScheduledMessageBanner(
            scheduledTime = "Jun 14 10:30",
            composeViewEvent = { },
        )
    }
}
