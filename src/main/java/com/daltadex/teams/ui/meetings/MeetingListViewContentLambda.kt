/*
 * Renders the meetings tab from a snapshot of flags taken at construction. The empty branch places
 * a scheduling prompt whose vertical position follows the fragment's collapse progress. The list
 * branch passes the list state, fragment-backed callbacks and a header to MeetingListContent. The
 * header holds a divider, an optional calendar-connect prompt and the date title. Callbacks are
 * remembered with the fragment as key, so recompositions reuse the same lambdas until the fragment
 * instance changes.
 */
package com.daltadex.teams.ui.meetings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.meetings.views.MeetingCalendarDateTitleView
import com.daltadex.teams.ui.meetings.views.MeetingTabEmptyState
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.uitoolkit.components.WebexDivider
import java.util.ArrayList

/**
 * Composable body for the meetings tab. It shows the empty state when isEmptyState is set,
 * otherwise the meeting list with a header slot.
 */
internal class MeetingListViewContentLambda(
    private val isEmptyState: Boolean,
    private val fragment: MeetingsFragment,
    private val canScheduleMeeting: Boolean,
    private val meetingListItemsStateList: State<Result<ArrayList<MeetingItemBase>>>,
    private val isConnectedToCalendar: Boolean,
    private val isMeetingsTabFTEEnabled: Boolean,
    private val requestCalendarAccessPermission: () -> Unit,
    private val onMaybeLaterOptionClicked: (MutableState<Boolean>) -> Unit
) {
    @Composable
    operator fun invoke() {
        // isEmptyState is fixed when the object is built, so switching between the empty state and
        // the list needs a new instance.
        if (isEmptyState) {
            // BiasAlignment runs from -1 at the top to 1 at the bottom. A progress of 0 gives -1,
            // the top edge. A progress of 0.5 gives -0.5, and a progress of 1 gives 0, the centre.
            val verticalBias: Float = fragment.emptyStateCollapseProgress.value - 1.0f
            // The callback is rebuilt only when the fragment instance changes.
            val onButtonClick = remember(fragment) { { fragment.openScheduleMeetingFromCalendarTab() } }
            MeetingTabEmptyState(
                alignment = BiasAlignment(0f, verticalBias),
                iconRes = com.daltadex.teams.palette.R.drawable.ic_calendar_month_regular,
                title = stringResource(com.daltadex.teams.R.string.empty_meetings_header),
                description = stringResource(com.daltadex.teams.R.string.empty_meetings_info),
                buttonText = stringResource(com.daltadex.teams.R.string.meeting_schedule_meeting_menu_item),
                showButton = canScheduleMeeting,
                onClick = onButtonClick
            )
        } else {
            // Forwards a call id to the fragment's meeting view model, so the list can ask for a
            // call's timer without holding the view model.
            val fetchCallTimer = remember(fragment) {
                { callId: String -> fragment.meetingViewModel.fetchCallTimer(callId) }
            }
            // Read on every recomposition rather than remembered, so it follows whatever helper
            // the fragment holds at that moment.
            val cobrandingColorsHelper = fragment.cobrandingColorsHelper
            val onMeetingItemClick = remember(fragment) {
                { meeting: Meeting -> fragment.onMeetingsListItemViewClicked(meeting) }
            }
            val onJoinButtonClick = remember(fragment) {
                { meeting: Meeting -> fragment.joinMeeting(meeting) }
            }
            // The three arguments reach handleRSVPStatus unchanged and in the same order.
            val onRSVPButtonClick = remember(fragment) {
                { meeting: Meeting, status: MeetingRSVPStatus, showToast: Boolean ->
                    fragment.handleRSVPStatus(meeting, status, showToast)
                }
            }
            val onOptionsClick = remember(fragment) {
                { meeting: Meeting, optedRSVPStatus: MeetingRSVPStatus ->
                    fragment.showBottomSheet(meeting, optedRSVPStatus)
                }
            }
            // Arguments are positional, so their order must match MeetingListContent's parameter
            // list exactly.
            MeetingListContent(
                meetingListItemsStateList,
                fetchCallTimer,
                cobrandingColorsHelper,
                onMeetingItemClick,
                onJoinButtonClick,
                onRSVPButtonClick,
                onOptionsClick,
                {
                    // The preference is read on every header recomposition, but only the first
                    // read seeds the state below. A later change to the stored preference does not
                    // reach the state until the header leaves composition.
                    val maybeLaterClickedPref = fragment.perUserSettings
                        .getBooleanPref(PerUserSettings.BooleanPerUserPreference.SHARED_PREFERENCE_IS_MAYBE_LATER_CALENDAR_FTE_CLICKED)
                    val maybeLaterClickedState = remember { mutableStateOf(maybeLaterClickedPref) }
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        WebexDivider.SecondaryDivider()
                        // The prompt shows only while Maybe later has not been recorded and local
                        // calendars are enabled in the app config.
                        if (!maybeLaterClickedState.value && fragment.appConfig.isLocalCalendarEnabled()) {
                            // This view receives the same MutableState that
                            // onMaybeLaterOptionClicked accepts. Once the state is set to true,
                            // the next recomposition drops the prompt without rereading the
                            // preference.
                            fragment.MeetingsExistFTEConnectCalendarView(
                                maybeLaterClickedState,
                                isConnectedToCalendar,
                                isMeetingsTabFTEEnabled,
                                requestCalendarAccessPermission,
                                onMaybeLaterOptionClicked
                            )
                        }
                        // The date title sits below the divider in every case, whether or not the
                        // prompt above it is shown.
                        MeetingCalendarDateTitleView(fragment.startDate)
                    }
                },
                false
            )
        }
    }
}
