/*
 * Draws the voice clip button in the compose bar as a clipped 40 by 48 dp row. A long press
 * reports VoiceClipViewPressed(true) through composeViewEvent, while a plain tap goes to
 * clickedEvent, so the two gestures reach different handlers. voiceClipButtonState adds a faint
 * divider before the icon and shifts the spacing to match. Test tags on the row and the icon let
 * UI tests find them.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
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
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VoiceClipView(
    voiceClipButtonState: Boolean,
    composeViewEvent: (ComposeViewEvent) -> Unit,
    clickedEvent: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(end = 5.dp)
            .testTag("VoiceClipButton")
            .height(48.dp)
            .width(40.dp)
            .clip(CircleShape)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onLongClick = { composeViewEvent(ComposeViewEvent.VoiceClipViewPressed(true)) },
                onLongClickLabel = stringResource(R.string.touch_and_hold_to_record),
                onClick = { clickedEvent() }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Thin divider in front of the icon
        if (voiceClipButtonState) {
            Box(
                modifier = Modifier
                    .height(20.dp)
                    .width(1.dp)
                    .background(webexColors.themeTextColors.themeTextSecondaryNormal.copy(alpha = 0.2f))
            )
        }
        // The gap narrows from 13 dp to 12 dp when the 1 dp divider is shown, so the icon starts
        // 13 dp from the row's start in both states.
        Spacer(modifier = Modifier.width(if (voiceClipButtonState) 12.dp else 13.dp))
        // With verticalAlignment centred, the 20 dp icon sits in the 48 dp row with 14 dp above
        // and below.
        Icon(
            painter = painterResource(ComposeViewOption.VoiceClip.iconResId),
            modifier = Modifier
                .size(20.dp)
                .testTag("VoiceClip"),
            contentDescription = stringResource(R.string.voice_clip),
            tint = webexColors.themeTextColors.themeTextPrimaryNormal
        )
    }
}

@Preview
@Composable
private fun VoiceClipIconPreview() {
    WebexTheme(themeType = ThemeType.DARK) {
        Surface(
            color = webexColors.themeBackgroundColors.themeBackgroundPrimaryHover,
            modifier = Modifier.padding(10.dp)
        ) {
            // Passing false hides the divider, so this preview shows only the 13 dp gap and the
            // icon.
            VoiceClipView(
                voiceClipButtonState = false,
                composeViewEvent = {},
                clickedEvent = {}
            )
        }
    }
}
