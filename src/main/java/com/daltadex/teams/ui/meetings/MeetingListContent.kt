/*
 * Renders a meetings list from a Result state: a grey spinner while loading, a lazy column of date
 * headers and meeting cards on non-empty success, and a calendar empty state otherwise.
 * MeetingListContent picks the branch and passes every callback unchanged to the private
 * MeetingList. MeetingList builds the column and works out the index of the first in-progress or
 * upcoming meeting. A LaunchedEffect then scrolls to that index, shifted by one when an optional
 * header composable sits above the items.
 */
package com.daltadex.teams.ui.meetings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.meetings.views.MeetingCalendarDateTitleView
import com.daltadex.teams.ui.meetings.views.MeetingListCardView
import com.daltadex.teams.ui.meetings.views.MeetingTabEmptyState
import com.daltadex.teams.uitoolkit.components.WebexProgressBar

import java.util.Date

import kotlinx.coroutines.flow.Flow

/**
 * Reads the state's value on each composition, so a change to that State recomposes and may switch
 * between spinner, list and empty state; all callbacks and the optional header content go
 * unchanged to MeetingList.
 */
@Composable
fun MeetingListContent(
    meetingListItemsStateList: State<Result<List<MeetingItemBase>>>,
    getCallTimer: (String) -> Flow<String>,
    cobrandingColorsHelper: CobrandingColorsHelper? = null,
    onMeetingClick: (Meeting) -> Unit,
    onJoinMeeting: (Meeting) -> Unit,
    onRSVPUpdate: (Meeting, MeetingRSVPStatus, Boolean) -> Unit,
    onSeriesMeetingLongPressed: (Meeting, MeetingRSVPStatus) -> Unit,
    hc: (@Composable () -> Unit)? = null,
    showEmbeddedDateHeaders: Boolean = false,
) {
    when (val result = meetingListItemsStateList.value) {
        is Result.Loading -> {
            Box (contentAlignment = Alignment.TopStart) {
                // The 49dp grey spinner is centred inside a Box that has no size modifier of its
                // own.
                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    modifier = Modifier
                        .size(49.dp)
                        .align(Alignment.Center),
                    color = Color.Gray
                )
            }
        }
        is Result.SuccessWithParam -> {
            // A success whose data is null returns early and composes nothing: no list, no empty
            // state.
            val data = result.data ?: return
            // An empty success list logs and shows the empty state, as do results that are neither
            // Loading nor SuccessWithParam.
            if (data.isNotEmpty()) {
                MeetingList(
                    list = data,
                    getCallTimer = getCallTimer,
                    helper = cobrandingColorsHelper,
                    onMeetingClick = onMeetingClick,
                    onJoinMeeting = onJoinMeeting,
                    onRSVPUpdate = onRSVPUpdate,
                    onSeriesMeetingLongPressed = onSeriesMeetingLongPressed,
                    content = hc,
                    showEmbeddedDateHeaders = showEmbeddedDateHeaders
                )
            } else {
                // This log fires only for an empty success list.
                TeamsLogger.debug("Meetings", "List Data is not of type MeetingItemView")
                MeetingTabEmptyState(
                    iconRes = com.daltadex.teams.palette.R.drawable.ic_calendar_month_regular,
                    title = stringResource(R.string.empty_meetings_header),
                    description = stringResource(R.string.empty_meetings_info)
                )
            }
        }
        else -> {
            // Covers every Result type other than Loading and SuccessWithParam, with the same icon
            // and strings as the empty-list case.
            MeetingTabEmptyState(
                iconRes = com.daltadex.teams.palette.R.drawable.ic_calendar_month_regular,
                title = stringResource(R.string.empty_meetings_header),
                description = stringResource(R.string.empty_meetings_info)
            )
        }
    }
}

/**
 * Owns the scroll state: it lays the items out in a LazyColumn and auto-scrolls once to the first
 * meeting that is still relevant.
 */
@Composable
private fun MeetingList(
    list: List<MeetingItemBase>,
    getCallTimer: (String) -> Flow<String>,
    helper: CobrandingColorsHelper?,
    onMeetingClick: (Meeting) -> Unit,
    onJoinMeeting: (Meeting) -> Unit,
    onRSVPUpdate: (Meeting, MeetingRSVPStatus, Boolean) -> Unit,
    onSeriesMeetingLongPressed: (Meeting, MeetingRSVPStatus) -> Unit,
    content: (@Composable () -> Unit)?,
    showEmbeddedDateHeaders: Boolean,
) {
    // The same state drives the column and the later scrollToItem call, so the two must stay
    // paired.
    val lazyListState = rememberLazyListState()

    // Find the position of Meeting that is currently in progress or upcoming
    val meetingInProgressOrUpcomingPosition by remember(list) {
        // Keyed on the list, so this runs again only when a non-equal list arrives; the clock read
        // is not a Compose state, so time passing alone never changes the result.
        derivedStateOf {
            val infoItems = list.filterIsInstance<MeetingItemBase.MeetingInfoView>()
            val currentTimeMillis = System.currentTimeMillis()

            // Find first meeting that is in progress or upcoming
            val targetInfo = infoItems.firstOrNull { info ->
                val meeting = info.meeting
                // Matches an upcoming start, a live call, or a non-all-day meeting whose end is
                // still ahead. With now=1000, start 900 and end 1100, a timed meeting matches; an
                // all-day one does not unless it has an active call.
                meeting.meetingStartTime >= currentTimeMillis ||
                        meeting.hasActiveCall ||
                        (!meeting.isAllDayMeeting && meeting.meetingEndTime >= currentTimeMillis)
            }

            // Return the position of that meeting in the full list
            if (targetInfo != null) {
                // The index is taken in the full list, headers included, to match the column's
                // positions. For example, [header, past A, header, upcoming B] gives 3. When
                // itemIds repeat, the first match wins.
                list.indexOfFirst {
                    it is MeetingItemBase.MeetingInfoView &&
                            it.meeting.itemId == targetInfo.meeting.itemId
                }
            } else {
                -1
            }
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("meetings_list_column"),
        state = lazyListState
    ) {
        // The optional leading item pushes every list index down by one, which the scroll below
        // accounts for.
        if (content != null) {
            item { content() }
        }
        // Stable keys let the column keep each row's state when items are inserted or reordered;
        // only unrecognised types fall back to their index.
        itemsIndexed(items = list, key = { index, item ->
            when (item) {
                is MeetingItemBase.MeetingDateHeader -> "header_${item.date}"
                is MeetingItemBase.MeetingInfoView -> "${item.meeting.itemId}_${item.meetingsColumnItemKey}"
                // The list adapter's item types (MeetingItemHeader, MeetingItemView) never reach
                // this list.
                else -> "item_$index"
            }
        }) { index, it ->
            when (it) {
                is MeetingItemBase.MeetingDateHeader ->
                    if (showEmbeddedDateHeaders) {
                        // With the flag off, a header row composes nothing but still takes up an
                        // index, so scroll positions stay aligned with the list.
                        MeetingCalendarDateTitleView(currentDate = Date(it.date))
                    }
                is MeetingItemBase.MeetingInfoView -> {
                    // Logs on every composition of the row, not just once per meeting.
                    TeamsLogger.debug(
                        "Meetings",
                        "MeetingItem: index: $index " +
                                "meetingKey:${it.meetingsColumnItemKey} " +
                                "itemId:${it.meeting.itemId} " +
                                "meetingId: ${it.meeting.meetingId}"
                    )
                    val item = it.meeting
                    val callId = item.callId
                    // Collects this call's timer while the lifecycle is at least started, showing
                    // an empty string until the first emission.
                    val timerValue = getCallTimer(callId).collectAsStateWithLifecycle(initialValue = "")
                    // Each callback captures this row's meeting, so the parent learns which
                    // meeting was tapped, joined, RSVPed or long-pressed.
                    return@itemsIndexed MeetingListCardView(
                        callTimer = timerValue.value,
                        meeting = item,
                        cobrandingColorsHelper = helper,
                        onMeetingsListViewClicked = { onMeetingClick(item) },
                        onRSVPUpdated = { status, isReminderOn ->
                            onRSVPUpdate(item, status, isReminderOn)
                        },
                        onSeriesMeetingLongPressed = {
                            onSeriesMeetingLongPressed(item, it)
                        },
                        joinButtonClickAction = { onJoinMeeting(item) }
                    )
                }
                else -> {}
            }
        }
    }

    // Automatically scroll to In Progress or Upcoming meeting if found
    LaunchedEffect(meetingInProgressOrUpcomingPosition) {
        // -1 means nothing qualified, so no scroll happens; the effect reruns only when the
        // position changes.
        if (meetingInProgressOrUpcomingPosition >= 0) {
            // Jumps without animation. A target at 3 with header content present scrolls to item
            // 4.
            lazyListState.scrollToItem(meetingInProgressOrUpcomingPosition + if (content != null) 1 else 0)
        }
    }
}
