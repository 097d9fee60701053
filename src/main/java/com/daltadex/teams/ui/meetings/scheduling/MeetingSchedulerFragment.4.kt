package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltadex.scf.commonhead.models.MeetingClassificationInfo
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateTo
import com.daltadex.teams.wrapper.R
import java.time.Instant
import kotlinx.coroutines.launch

class MeetingSchedulerFragment : BaseFragment(), FragmentResultListener {

    /**
     * True only while a suggested slot is being applied through updateMeetingTime; the finally
     * block in the slot handler clears it again, so it never stays set after that call returns or
     * throws.
     */
    private var isApplyingSuggestedSlot = false

    /**
     * Renders the scheduling form from the passed display values. Edits go to meetingSchedulerVM.
     * Sub-screens get the current start time, end time and time zone from meetingSchedulerData.
     * They open as a dialog or through navigation, depending on isShowAsDialog.
     */
    @Composable
    private fun MeetingSchedulerContent(
        subject: TextFieldValue,
        timeZoneText: String,
        startDateTime: Pair<String, String>,
        endDateTime: Pair<String, String>,
        invitees: List<MeetingInvitee>,
        rooms: List<MeetingInvitee>,
        info: MeetingClassificationInfo,
        maxInvitees: Int,
        maxAttendees: Int,
        meetingLink: String,
        meetingLinkLabel: String?,
        isLinkEnabled: Boolean,
        password: String?,
        showPassword: Boolean,
        description: TextFieldValue,
        showDescription: Boolean,
        showCheckAvailability: Boolean,
        showAddRooms: Boolean,
        contentPadding: PaddingValues
    ) {
        // Shared with the focus handlers of the subject and description fields so they can scroll
        // the column.
        val scrollState = rememberScrollState()
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // With an empty subtitle the whole header is left out, including the title.
            val subTitleText = meetingSchedulerVM.getScheduleSubTitleText()
            if (subTitleText.isNotEmpty()) {
                MeetingScheduleSubject(
                    title = meetingSchedulerVM.getScheduleViewTitleText(),
                    subTitle = subTitleText
                )
            }

            // False for a new meeting even if isOperateOnSeries is set, because editing a series
            // only applies to an existing meeting.
            val isOperateOnSeries = meetingSchedulerData.isMeetingUpdate && meetingSchedulerData.isOperateOnSeries
            TeamsLogger.debug("InAppMeetingScheduler", "operateOnSeries:${meetingSchedulerData.isOperateOnSeries} args:${args.operateOnSeries} editSeriesMeeting:$isOperateOnSeries")

            val selectedInvitees by meetingSchedulerVM.selectedInvitees.collectAsStateWithLifecycle()

            // Only shown when an existing recurring meeting is edited; the text depends on whether
            // the whole series or one occurrence is being changed.
            if (mobileSettingsViewModel.isRecurrenceFeatureEnabled &&
                meetingSchedulerData.isMeetingUpdate && args.isRecurring) {
                if (meetingSchedulerData.isOperateOnSeries)
                EditRecurrenceIconBanner(stringResource(R.string.LS_RecurrenceEditSeriesMeetingText))
                else
                EditRecurrenceIconBanner(stringResource(R.string.LS_RecurrenceEditSingleMeetingText))
            }

            MeetingSubject(
                initValue = subject,
                onClearSubjectText = {
                    meetingSchedulerVM.onSubjectTextChange(TextFieldValue(""))
                },
                onValueChange = {
                    meetingSchedulerVM.onSubjectTextChange(it)
                },
                onMeetingSubjectFocusChanged = {
                    scope.launch { scrollState.animateScrollTo(0) }
                }
            )
            HorizontalSpacer(spacing = 8.dp)

            ItemDivider()

            // Meeting classification
            if(meetingSchedulerData.showMeetingClassification){
             // If meetingClassificationId matches none of the listed classifications, the section
             // and its divider are both left out.
             val foundClassification = info.classifications.find { item -> item.classificationId == info.meetingClassificationId }
             if(foundClassification != null) {
                 // Editable only when classification is not disabled and the meeting link is not a
                 // PMR.
                 val isClassificationEditable = !meetingSchedulerData.isMeetingClassificationDisabled && !meetingSchedulerVM.isMeetingLinkPMR()
                 MeetingClassificationSection(
                     info,
                     foundClassification,
                     isClassificationEditable,
                     onClassificationSelected = { openClassificationDetailsUI() }
                 )
                 ItemDivider()
             }
            }
            // Start time
            MeetingStart(startDateTime, onDateSelect = {
                datePicker(
                    meetingSchedulerData.startTimeInMillis,
                    DateTimeType.START
                )
            }, onTimeSelect = {
                timePicker(
                    meetingSchedulerData.startTimeInMillis,
                    DateTimeType.START
                )
            })

            // End time
            MeetingEnd(endDateTime, onDateSelect = {
                datePicker(
                    meetingSchedulerData.endTimeInMillis,
                    DateTimeType.END
                )
            }, onTimeSelect = {
                timePicker(
                    meetingSchedulerData.endTimeInMillis,
                    DateTimeType.END
                )
            })

            // Time zone
            TimeZoneSelection(timeZoneText, true) {
                openTimeZoneUI()
            }
            ItemDivider()

            // Suggested Time Slots
            val suggestedTimeSlots = meetingSchedulerVM.getSuggestedTimeSlots()
            if (suggestedTimeSlots.isNotEmpty()) {
                // Called from composition, so it runs again on every recomposition while slots are
                // shown and has to tolerate repeated calls.
                markSuggestedTimeDisplayedIfNeeded()
                val suggestedTimeSlotsLabel = meetingSchedulerVM.getSuggestedTimeSlotsLabel()
                SuggestedTimeSlots(
                    timeSlots = suggestedTimeSlots,
                    headerText = suggestedTimeSlotsLabel,
                    onTimeSlotSelected = { timeSlot ->
                        markSuggestedTimeSelectedIfNeeded()
                        isApplyingSuggestedSlot = true
                        try {
                            // Update the meeting scheduler's start and end time with the selected time slot
                            meetingSchedulerVM.updateMeetingTime(
                                startTime = Instant.ofEpochMilli(timeSlot.startTime),
                                endTime = Instant.ofEpochMilli(timeSlot.endTime)
                            )
                        } finally {
                            // Runs whether or not updateMeetingTime throws, so an exception cannot
                            // leave the flag stuck at true.
                            isApplyingSuggestedSlot = false
                        }
                    }
                )
            }

            // Recurrence (feature-flagged)
            // Show recurrence section during scheduling or when updating a series meeting
            if (mobileSettingsViewModel.isRecurrenceFeatureEnabled &&
                (isOperateOnSeries || !meetingSchedulerData.isMeetingUpdate)
            ) {
                Recurrence(meetingSchedulerData.getRRuleDescription(), true) {
                    openRecurrenceUI()
                }
                // The recurrence event is sent only when the rule description has non-blank text.
                if(meetingSchedulerData.getRRuleDescription().isNotEmptyOrBlank()){
                    MeetingsTelemetry.sendSchedulerRecurrenceUpdatedEvent()
                }
                ItemDivider()
            }

            // Add Invitees
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { startAddInvitees(selectedInvitees) }
                    .semantics { role = Role.Button },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                SchedulingItemWithLeadingIcon(
                    icon = com.daltadex.teams.palette.R.drawable.ic_people_regular,
                    title = stringResource(com.daltadex.teams.R.string.meeting_scheduler_invitees),
                    showUnreadBadge = false,
                    isInProgress = false,
                    onItemLeadingActionClicked = { startAddInvitees(selectedInvitees) }
                )
                // The empty description keeps the arrow out of what screen readers announce; the
                // Row already has the Button role.
                Icon(
                    painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_arrow_right_regular),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .size(18.dp, 24.dp)
                )
            }

            // Invitees List
            if (invitees.isNotEmpty()) {
                Invitees(
                    modifier = Modifier.padding(top = 2.dp),
                    invitees = invitees,
                    maxInvitees = maxInvitees,
                    maxAttendees = maxAttendees,
                    onAddInviteeClick = { startAddInvitees(selectedInvitees) },
                    onInviteeRemove = { startAddInvitees(selectedInvitees) }
                )
                // Nested inside the invitee check, so the button never shows when there are no
                // invitees, even if showCheckAvailability is true.
                if (showCheckAvailability) {
                    WebexButton.SecondaryOutlinedButton(
                        text = stringResource(id = com.daltadex.teams.R.string.meeting_scheduler_check_availability),
                        modifier = Modifier.padding(
                            start = 12.dp,
                            top = 5.dp,
                            end = 12.dp,
                            bottom = 16.dp
                        ),
                        onClick = ::checkAvailabilityRef
                    )
                }
            }

            ItemDivider()
            // Rooms
        if (showAddRooms) {
            AddRoom(rooms, onClick = {
                val roomsArr = rooms.toTypedArray()
                val inviteesArr = invitees.toTypedArray()
                val startTime = meetingSchedulerData.startTimeInMillis
                val endTime = meetingSchedulerData.endTimeInMillis
                val tz = meetingSchedulerData.timeZoneItem
                val navArgs = AddRoomFragmentArgs.Builder(roomsArr, inviteesArr)
                    .setConversationId(args.conversationId)
                    .setMeetingId(args.meetingId)
                    .setEventId(args.eventId)
                    .setStartTime(startTime)
                    .setEndTime(endTime)
                    .setTimeZone(tz)
                    .build()
                    .toBundle()

                if (isShowAsDialog) {
                    (activity as? TeamsActivity)?.supportFragmentManager?.let { fm ->
                        val dialog = AddRoomFragment.newDialogInstance()
                        // The dialog receives this hand-built Bundle, not navArgs, so an argument
                        // added to the builder above must also be added here under the key the
                        // dialog reads.
                        val dialogArgs = Bundle().apply {
                            // Passes this fragment's own showsDialog value on to the dialog.
                            putBoolean("showFragmentAsDialog", showsDialog)
                            putSerializable("conversationId", args.conversationId)
                            putSerializable("meetingId", args.meetingId)
                            putString("eventId", args.eventId)
                            putParcelableArray("roomSelected", roomsArr)
                            putParcelableArray("inviteesSelected", inviteesArr)
                            putLong("startTime", startTime)
                            putLong("endTime", endTime)
                            putParcelable("timeZone", tz)
                        }
                        dialog.arguments = dialogArgs
                        // This tag identifies the dialog in the activity's fragment manager.
                        dialog.show(fm, "MEETING_ADD_ROOMS_DIALOG_FRAGMENT")
                    }
                } else {
                    navigateTo(this@MeetingSchedulerFragment, com.daltadex.teams.R.id.addRoomFragment, navArgs)
                }
            })
            ItemDivider()
        }

            // Meeting link
            MeetingLink(meetingLink, meetingLinkLabel, isLinkEnabled) {
                openMeetingLinkUI()
            }

            ItemDivider()
            // Password
            if (showPassword) {
                // The flag selects the newer password row text; the row itself depends only on
                // showPassword.
                val showPasswordNewText = mobileSettingsViewModel.isSchedulerMeetingPasswordEnabled
                Password(
                    password, showPasswordNewText, onPasswordClicked = {
                        val startTime = meetingSchedulerData.startTimeInMillis
                        val endTime = meetingSchedulerData.endTimeInMillis
                        val tz = meetingSchedulerData.timeZoneItem
                        val passwordText = meetingSchedulerData.passwordText
                        val navArgs = UpdatePasswordFragmentArgs.Builder(startTime, endTime, tz)
                            .setConversationId(args.conversationId)
                            .setMeetingId(args.meetingId)
                            .setEventId(args.eventId)
                            .setPassword(passwordText)
                            .build()
                            .toBundle()

                        if (isShowAsDialog) {
                            (activity as? TeamsActivity)?.supportFragmentManager?.let { fm ->
                                val dialog = UpdatePasswordFragment.newDialogInstance()
                                // Same pattern as the rooms dialog: these keys are kept by hand
                                // alongside UpdatePasswordFragmentArgs, so the two must change
                                // together.
                                val dialogArgs = Bundle().apply {
                                    putBoolean("showFragmentAsDialog", showsDialog)
                                    putSerializable("conversationId", args.conversationId)
                                    putSerializable("meetingId", args.meetingId)
                                    putString("eventId", args.eventId)
                                    putLong("startTime", startTime)
                                    putLong("endTime", endTime)
                                    putParcelable("timeZone", tz)
                                    putString("password", passwordText)
                                }
                                dialog.arguments = dialogArgs
                                dialog.show(fm, "UPDATE_PASSWORD_DIALOG_FRAGMENT")
                            }
                        } else {
                            navigateTo(this@MeetingSchedulerFragment, com.daltadex.teams.R.id.UpdatePasswordFragment, navArgs)
                        }
                    })
                ItemDivider()
            }
            // Description
            HorizontalSpacer(spacing = 8.dp)
            Description(showDescription, description, onClearDescriptionClick = {
                meetingSchedulerVM.onDescriptionTextChange(TextFieldValue(""))
            }, onValueChange = {
                meetingSchedulerVM.onDescriptionTextChange(it)
            }, onDescriptionFocusChanged = {
                scope.launch { scrollState.animateScrollTo(0) }
            })
            HorizontalSpacer(spacing = 8.dp)
            ItemDivider()

        }
    }

}
