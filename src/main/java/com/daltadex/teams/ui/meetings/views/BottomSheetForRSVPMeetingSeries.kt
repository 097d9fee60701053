/*
 * Shows a modal bottom sheet over caller-supplied content, offering two rows: apply an RSVP answer
 * to this meeting only, or to the whole series. Tapping a row starts a coroutine that sends a
 * telemetry event and passes the status held in optedRSVPStatus to onStatusChanged, with false for
 * the single meeting and true for the series, then hides the sheet. The caller owns both the sheet
 * state and the status holder. This composable only ever hides the sheet, so opening it is left to
 * whoever holds bottomSheetState.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

import kotlinx.coroutines.launch

/**
 * optedRSVPStatus is read when a row is tapped, not at composition, so the callback gets whatever
 * status the caller last stored before the tap.
 */
@Composable
fun BottomSheetForRSVPMeetingSeries(
    bottomSheetState: ModalBottomSheetState,
    optedRSVPStatus: MutableState<MeetingRSVPStatus>,
    onStatusChanged: (MeetingRSVPStatus, Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    // hide() is a suspending call and cannot run directly from a click, so the handlers launch it
    // in this scope, which lives as long as this composable.
    val coroutineScope = rememberCoroutineScope()
    val sheetBackgroundColor =
        WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
    // Only the top corners are rounded because the sheet rises from the bottom edge.
    val roundShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    ModalBottomSheetLayout(
        sheetContent = {
            WebexText.PrimaryText(
                stringResource(id = R.string.meeting_rsvp_this_meeting_only),
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        top = 12.dp,
                        end = 8.dp,
                        bottom = 12.dp
                    )
                    .fillMaxWidth()
                    .clickable(
                        onClick = remember(
                            keys = arrayOf(
                                coroutineScope,
                                onStatusChanged,
                                optedRSVPStatus,
                                bottomSheetState
                            )
                        ) {
                            {
                                // The handler is remembered against the four keys, so it is
                                // rebuilt only when one of them changes. Inside one coroutine,
                                // telemetry, then the callback, then hide() run in that order, so
                                // the callback fires before the sheet starts closing.
                                coroutineScope.launch {
                                    MeetingsTelemetry.sendRSVPClickedEvent()
                                    // false means the answer applies to this occurrence only.
                                    onStatusChanged.invoke(optedRSVPStatus.value, false)
                                    bottomSheetState.hide()
                                }
                                // The explicit Unit makes the handler return Unit rather than the
                                // Job that launch returns.
                                Unit
                            }
                        }
                    )
            )
            WebexText.PrimaryText(
                stringResource(id = R.string.meeting_rsvp_meeting_series),
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        top = 12.dp,
                        end = 8.dp,
                        bottom = 16.dp
                    )
                    .fillMaxWidth()
                    .clickable(
                        onClick = remember(
                            keys = arrayOf(
                                coroutineScope,
                                onStatusChanged,
                                optedRSVPStatus,
                                bottomSheetState
                            )
                        ) {
                            {
                                // Same sequence as the single-meeting row, but with the series
                                // telemetry event.
                                coroutineScope.launch {
                                    MeetingsTelemetry.sendRSVPForMeetingSeriesClickedEvent()
                                    // true asks that the status apply to every meeting in the
                                    // series.
                                    onStatusChanged.invoke(optedRSVPStatus.value, true)
                                    bottomSheetState.hide()
                                }
                                Unit
                            }
                        }
                    )
            )
        },
        sheetState = bottomSheetState,
        sheetShape = roundShape,
        sheetBackgroundColor = sheetBackgroundColor
    ) {
        // The caller's content is drawn beneath the sheet and anchored at the top start.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            content.invoke()
        }
    }
}

@Preview
@Composable
private fun PreviewBottomSheetForRSVPMeetingSeriesDark() {
    // Tentative is only a sample status. The callback ignores its arguments, so in the preview a
    // tap just hides the sheet.
    val optedRSVPStatus = remember { mutableStateOf(MeetingRSVPStatus.Tentative) }
    // Starting Expanded lets the preview render the sheet open without a separate show() call.
    val bottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)
    WebexTheme(ThemeType.DARK) {
        BottomSheetForRSVPMeetingSeries(
            bottomSheetState = bottomSheetState,
            optedRSVPStatus = optedRSVPStatus,
            onStatusChanged = { _, _ -> },
            content = {})
    }
}
