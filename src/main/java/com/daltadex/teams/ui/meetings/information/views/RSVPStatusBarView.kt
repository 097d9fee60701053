/*
 * Renders a horizontal bar of RSVP choice buttons for a meeting and sends each tap either to a
 * series bottom sheet or to a status-change callback. RSVPStatusBarView builds the ordered list of
 * statuses, decides which one is highlighted, and passes each to StatusBarButton, which draws a
 * pill-shaped clickable surface with an accessibility description. Every tap writes the caller's
 * optedRSVPStatus state, while a locally remembered flag decides whether any highlight is shown. A
 * preview renders the bar in the dark theme with default meeting details.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import kotlinx.coroutines.Job

@Composable
fun RSVPStatusBarView(
    meetingDetails: MeetingDetails,
    optedRSVPStatus: MutableState<MeetingRSVPStatus>,
    openBottomSheetForSeries: () -> Job,
    onStatusChanged: (MeetingRSVPStatus, Boolean) -> Unit
) {
    // Fixes display order as Accept, Tentative, Decline; a status missing from this map would get
    // a null key, and compareBy places nulls first.
    val rsvpSortOrderMap = mapOf(
        MeetingRSVPStatus.Accept to 1,
        MeetingRSVPStatus.Tentative to 2,
        MeetingRSVPStatus.Decline to 3
    )
    // None is dropped so the bar only offers real answers.
    val rsvpTypeList =
        MeetingRSVPStatus.values()
            .filter { it != MeetingRSVPStatus.None }
            .sortedWith(compareBy { rsvpSortOrderMap[it] })
    // Remembered without a key, so the initial value comes from the first meetingDetails seen and
    // is not reset when meetingDetails changes.
    val isRsvpSet = remember { mutableStateOf(meetingDetails.meetingRSVPStatus != MeetingRSVPStatus.None) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 48.dp)
            .background(color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        rsvpTypeList.forEach {
            // The highlight follows meetingDetails.meetingRSVPStatus, not optedRSVPStatus. For
            // example, if the details say Accept and the user taps Decline, Accept stays
            // highlighted until meetingDetails itself changes.
            val isRSVPSelected = isRsvpSet.value && meetingDetails.meetingRSVPStatus == it
            val backgroundColor = if (isRSVPSelected) {
                WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundPrimaryActive
            } else {
                WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal
            }
            // Only this selected or not-selected phrase becomes the button's content description;
            // the status name is used for the test tag.
            val selectedText =
                if (isRSVPSelected) {
                    stringResource(id = R.string.accessibility_option_selected)
                } else {
                    stringResource(id = R.string.accessibility_option_not_selected)
                }
            // The label is the enum constant's name as written, for example "Tentative".
            StatusBarButton(
                text = it.name,
                optionSelectedText = selectedText,
                color = backgroundColor,
                onClick = {
                    optedRSVPStatus.value = it
                    isRsvpSet.value = true
                    if (meetingDetails.isRecurring) {
                        // For recurring meetings the returned Job is ignored, and neither
                        // telemetry nor onStatusChanged is called from here.
                        openBottomSheetForSeries()
                    } else {
                        MeetingsTelemetry.sendRSVPClickedEvent()
                        // Telemetry is sent before the callback, and only for non-recurring
                        // meetings.
                        onStatusChanged(it, false)
                    }
                }
            )
        }
    }
}

@Composable
fun StatusBarButton(
    modifier: Modifier = Modifier,
    text: String,
    optionSelectedText: String,
    color: Color,
    onClick: () -> Unit = {},
) {
    // Clipping before clickable keeps the touch ripple inside the pill shape; the colour is
    // applied both through the modifier and through the Surface colour.
    Surface(
        modifier = modifier
            .clip(shape = roundedCornerFiftyPercentShape)
            .clickable(enabled = true) { onClick() }
            .semantics {
                // Screen readers announce the supplied selection phrase, with Role.Button marking
                // the element as a button.
                contentDescription = optionSelectedText
                role = Role.Button
            }.testTag(text)
            .background(color),
        shape = roundedCornerFiftyPercentShape,
        color = color,
        shadowElevation = 8.dp,
        border = BorderStroke(1.dp, WebexTeamsTheme.colors.buttonSecondaryColors.buttonSecondaryBorder)
    ) {
        // Kept to one line, so long labels are cut with an ellipsis instead of wrapping.
        WebexText.PrimaryText(
            text = text,
            modifier = Modifier.padding(start = 8.dp, top = 5.dp, end = 8.dp, bottom = 5.dp),
            fontSize = FontSize.MEDIUM,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

@Preview(
    "Permission Preview Light",
    showBackground = false,
    device = Devices.PIXEL_4
)
@Composable
private fun PreviewRSVPStatusBarViewDark() {
    // Local state stands in for the caller's selection; the callbacks below do nothing except
    // return a fresh Job, so taps only change highlight state.
    val optedRSVPStatus = remember { mutableStateOf(MeetingRSVPStatus.Tentative) }
    WebexTheme(themeType = ThemeType.DARK) {
        RSVPStatusBarView(
            MeetingDetails(),
            optedRSVPStatus = optedRSVPStatus,
            openBottomSheetForSeries = { Job() },
            onStatusChanged = { _, _ -> }
        )
    }
}
