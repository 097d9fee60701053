package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltadex.scf.commonhead.models.MeetingClassificationInfo
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateTo
import kotlinx.coroutines.launch

class MeetingSchedulerFragment : BaseFragment(), FragmentResultListener {

    /**
     * Lays out the scheduling form and wires its fields and buttons to the fragment's handlers.
     */
    @Composable
    private fun MeetingSchedulerContent(
        subject: TextFieldValue,
        timeZoneName: String,
        errSubject: Pair<String, String>,
        dateInfo: Pair<String, String>,
        invitees: List<MeetingInvitee>,
        CmsServerUrl: List<MeetingInvitee>,
        meetingClassificationData: MeetingClassificationInfo,
        inviteeSize: Int,
        maxInviteeSize: Int,
        meetingLinkUrl: String,
        meetingLinkLabel: String,
        userMeetingLinkEnabled: Boolean,
        password: String,
        isPermanentSpace: Boolean,
        conversationDescription: TextFieldValue,
        descriptionError: Boolean,
        showSchedulingAvailability: Boolean,
        isMeetingRoomsEnabled: Boolean
    ) {
        val scrollState = rememberScrollState()
        // Scrolls launched here belong to the composition and are cancelled when this content
        // leaves it.
        val coroutineScope = rememberCoroutineScope()
        // Collected in a lifecycle-aware way, so every invitee entry point passes the latest
        // selection to the picker.
        val selectedInvitees by meetingSchedulerVM.selectedInvitees.collectAsStateWithLifecycle()

        Column(modifier = Modifier.verticalScroll(scrollState)) {
            val scheduleSubTitleText = meetingSchedulerVM.scheduleSubTitleText
            // The header shows only when a subtitle exists; an empty subtitle hides the title as
            // well.
            if (scheduleSubTitleText.isNotEmpty()) {
                MeetingScheduleSubject(meetingSchedulerVM.scheduleViewTitleText, scheduleSubTitleText)
            }
            MeetingSubject(
                subject,
                { meetingSchedulerVM.onSubjectTextChange(TextFieldValue("")) },
                { meetingSchedulerVM.onSubjectTextChange(it) },
                { coroutineScope.launch { scrollState.animateScrollTo(0) } }
            )
            HorizontalSpacer(8.dp)
            ItemDivider()
            MeetingStart(
                errSubject,
                { datePicker(meetingSchedulerData.startTimeInMillis, Companion.DateTimeType.START) },
                { timePicker(meetingSchedulerData.startTimeInMillis, Companion.DateTimeType.START) }
            )
            MeetingEnd(
                dateInfo,
                { datePicker(meetingSchedulerData.endTimeInMillis, Companion.DateTimeType.END) },
                { timePicker(meetingSchedulerData.endTimeInMillis, Companion.DateTimeType.END) }
            )
            TimeZoneSelection(timeZoneName, true) { openTimeZoneUI() }
            ItemDivider()
            Recurrence("Recurrence", true) { openRecurrenceUI() }
            // The whole row, its leading item and the arrow icon all open the same invitee picker.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { startAddInvitees(selectedInvitees) },
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                SchedulingItemWithLeadingIcon(
                    Modifier,
                    com.daltadex.teams.palette.R.drawable.ic_people_regular,
                    stringResource(R.string.meeting_scheduler_invitees),
                    false,
                    true
                ) { startAddInvitees(selectedInvitees) }
                Icon(
                    painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_arrow_right_regular),
                    contentDescription = stringResource(R.string.meeting_scheduler_invitees),
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .size(18.dp, 24.dp),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                )
            }
            // The invitee list and the availability check appear only when at least one invitee
            // exists; the check also needs its flag to be on.
            if (invitees.isNotEmpty()) {
                Invitees(
                    Modifier.padding(top = 2.dp),
                    invitees,
                    inviteeSize,
                    maxInviteeSize,
                    { startAddInvitees(selectedInvitees) },
                    { startAddInvitees(selectedInvitees) }
                )
                if (showSchedulingAvailability) {
                    WebexButton.SecondaryOutlinedButton(
                        ::openCheckAvailabilityUI,
                        Modifier.padding(start = 12.dp, top = 5.dp, end = 12.dp, bottom = 16.dp),
                        stringResource(R.string.meeting_scheduler_check_availability)
                    )
                }
            }
            ItemDivider()
            // The room section's divider lives inside this branch, so turning rooms off leaves no
            // empty divider behind.
            if (isMeetingRoomsEnabled) {
                AddRoom(CmsServerUrl) {
                    // The same arrays of selected rooms and invitees go to both the dialog path
                    // and the navigation path, so either path starts from the current form state.
                    val roomSelected = CmsServerUrl.toTypedArray()
                    // Start, end and time zone are read when the room picker is opened, not when
                    // this form is composed, so edits made before the click are carried over.
                    val startTimeInMillis = meetingSchedulerData.startTimeInMillis
                    val endTimeInMillis = meetingSchedulerData.endTimeInMillis
                    val timeZoneItem = meetingSchedulerData.timeZoneItem
                    val builder = AddRoomFragmentArgs.Builder(roomSelected, invitees.toTypedArray())
                    builder.setConversationId(args.conversationId)
                    builder.setMeetingId(args.meetingId)
                    builder.setEventId(args.eventId)
                    builder.setStartTime(startTimeInMillis)
                    builder.setEndTime(endTimeInMillis)
                    builder.setTimeZone(timeZoneItem)
                    val bundle = builder.build().toBundle()
                    if (isShowAsDialog) {
                        // The dialog path does nothing when the activity is not a TeamsActivity,
                        // since there is then no fragment manager to show the dialog on.
                        val fragmentManager = (activity as? TeamsActivity)?.supportFragmentManager
                        if (fragmentManager != null) {
                            val addRoomFragment = AddRoomFragment.newDialogInstance()
                            // This path builds its arguments by hand under string keys instead of
                            // using the generated args bundle, so each key must match what
                            // AddRoomFragment reads in its dialog form.
                            val dialogArguments = Bundle()
                            dialogArguments.putBoolean("showFragmentAsDialog", showsDialog)
                            dialogArguments.putSerializable("conversationId", args.conversationId)
                            dialogArguments.putSerializable("meetingId", args.meetingId)
                            dialogArguments.putString("eventId", args.eventId)
                            dialogArguments.putParcelableArray("roomSelected", roomSelected)
                            dialogArguments.putParcelableArray("inviteesSelected", invitees.toTypedArray())
                            dialogArguments.putLong("startTime", startTimeInMillis)
                            dialogArguments.putLong("endTime", endTimeInMillis)
                            dialogArguments.putParcelable("timeZone", timeZoneItem)
                            addRoomFragment.arguments = dialogArguments
                            addRoomFragment.show(fragmentManager, "MEETING_ADD_ROOMS_DIALOG_FRAGMENT")
                        }
                    } else {
                        navigateTo(R.id.addRoomFragment, bundle)
                    }
                }
                ItemDivider()
            }
            MeetingLink(meetingLinkUrl, meetingLinkLabel, userMeetingLinkEnabled) { openMeetingLinkUI() }
            ItemDivider()
            // A password row appears only for permanent spaces.
            if (isPermanentSpace) {
                Password(password, false) {}
                ItemDivider()
            }
            HorizontalSpacer(8.dp)
            Description(
                descriptionError,
                conversationDescription,
                { meetingSchedulerVM.onDescriptionTextChange(TextFieldValue("")) },
                { meetingSchedulerVM.onDescriptionTextChange(it) },
                { coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) } }
            )
            HorizontalSpacer(8.dp)
            ItemDivider()
        }
    }
}
