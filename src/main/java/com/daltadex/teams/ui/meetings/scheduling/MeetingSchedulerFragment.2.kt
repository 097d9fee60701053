package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.TimezoneItem
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateTo
import java.time.LocalTime
import java.time.ZoneId

class MeetingSchedulerFragment : BaseFragment(), FragmentResultListener {

    private var isApplyingSuggestedSlot = false

    private fun setInvitees(bundle: Bundle) {
        // Android 13 and later use the typed getter. Older versions fall back to the deprecated
        // untyped one.
        val invitees: ArrayList<MeetingInvitee>?
        if (hasAndroid13()) {
            invitees =
                bundle.getParcelableArrayList(
                    "inviteesSelectedBundleKey",
                    MeetingInvitee::class.java,
                )
        } else {
            @Suppress("DEPRECATION")
            invitees = bundle.getParcelableArrayList("inviteesSelectedBundleKey")
        }
        // The result replaces the current invitees rather than merging with them. A missing or
        // empty list leaves the meeting with no invitees.
        meetingSchedulerVM.removeAllInvitees()
        if (!invitees.isNullOrEmpty()) {
            TeamsLogger.debug("InAppMeetingInvitees", "setInvitees onFragmentResult")
            meetingSchedulerVM.addInvitees(invitees)
            meetingSchedulerVM.setInvitees(invitees)
        }
    }

    private fun updateTimeZoneSelection(bundle: Bundle) {
        // On older versions, as? turns a value of another type into null. A missing or mistyped
        // entry then leaves the current time zone unchanged.
        val timeZoneItem =
            if (hasAndroid13()) bundle.getParcelable("timeZoneListBundleKey", TimezoneItem::class.java)
            else @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>("timeZoneListBundleKey") as? TimezoneItem
        if (timeZoneItem is TimezoneItem) {
            meetingSchedulerVM.updateTimeZone(timeZoneItem)
        }
    }

    private fun updateSelectedRoom(bundle: Bundle) {
        val rooms: ArrayList<MeetingInvitee>?
        if (hasAndroid13()) {
            rooms =
                bundle.getParcelableArrayList(
                    "roomsSelectedBundleKey",
                    MeetingInvitee::class.java,
                )
        } else {
            @Suppress("DEPRECATION")
            rooms = bundle.getParcelableArrayList("roomsSelectedBundleKey")
        }
        // The result replaces the current rooms. A missing or empty list clears every room.
        meetingSchedulerVM.removeAllRooms()
        if (!rooms.isNullOrEmpty()) {
            meetingSchedulerVM.addRooms(rooms)
        }
    }

    private fun openMeetingLinkUI() {
        // When the link can't be edited, this call does nothing.
        if (meetingSchedulerData.canEditMeetingLink) {
            val bundle = Bundle()
            bundle.putString("pmrLink", meetingSchedulerVM.pmrLink)
            bundle.putBoolean("pmrSelected", meetingSchedulerVM.isMeetingLinkPMR)
            // Both branches must carry the same pmrLink and pmrSelected keys. The dialog branch
            // also adds showFragmentAsDialog.
            if (!isShowAsDialog) {
                navigateTo(this, R.id.meetingScheduleLinkFragment, bundle)
            } else {
                // If the host activity isn't a TeamsActivity, the dialog branch shows nothing and
                // gives no error.
                val activity: TeamsActivity? = (activity as? TeamsActivity)
                activity?.supportFragmentManager?.let { fragmentManager ->
                    val fragment = MeetingScheduleLinkFragment.newDialogInstance()
                    val arguments = Bundle()
                    arguments.putBoolean("showFragmentAsDialog", showsDialog)
                    arguments.putString("pmrLink", meetingSchedulerVM.pmrLink)
                    arguments.putBoolean("pmrSelected", meetingSchedulerVM.isMeetingLinkPMR)
                    fragment.arguments = arguments
                    fragment.show(fragmentManager, "MEETING_SCHEDULER_LINK_DIALOG_FRAGMENT")
                }
            }
        }
    }

    private fun openClassificationDetailsUI() {
        val bundle = Bundle()
        bundle.putParcelable(
            "meetingClassificationInfo",
            meetingSchedulerData.meetingClassificationInfo,
        )
        bundle.putSerializable("conversationId", args.conversationId)
        bundle.putSerializable("meetingId", args.meetingId)
        bundle.putString("eventId", args.eventId)

        // The dialog bundle repeats every key of the navigation bundle above and adds
        // showFragmentAsDialog. The two must be kept in step.
        if (isShowAsDialog) {
            val activity: TeamsActivity? = (activity as? TeamsActivity)
            activity?.supportFragmentManager?.let { fragmentManager ->
                val fragment = MeetingClassificationFragment.newDialogInstance()
                val arguments = Bundle()
                arguments.putBoolean("showFragmentAsDialog", showsDialog)
                arguments.putParcelable(
                    "meetingClassificationInfo",
                    meetingSchedulerData.meetingClassificationInfo,
                )
                arguments.putSerializable("conversationId", args.conversationId)
                arguments.putSerializable("meetingId", args.meetingId)
                arguments.putString("eventId", args.eventId)
                fragment.arguments = arguments
                fragment.show(fragmentManager, "MEETING_CLASSIFICATION_DIALOG_FRAGMENT")
            }
        } else {
            navigateTo(this, R.id.meetingClassificationFragment, bundle)
        }
    }

    private fun openTimeZoneUI() {
        if (isShowAsDialog) {
            val activity: TeamsActivity? =
                (activity as? TeamsActivity)
            activity?.supportFragmentManager?.let { fragmentManager ->
                val dialogFragment = MeetingSchedulerTimeZoneFragment.newDialogInstance(true)
                dialogFragment.show(fragmentManager, "MEETING_SCHEDULER_TIMEZONE_DIALOG_FRAGMENT")
            }
        } else {
            navigateTo(this, R.id.meetingSchedulerTimeZoneFragment, null)
        }
    }

    private fun openRecurrenceUI() {
        // Start and end are epoch millis read at call time. Later edits made while the recurrence
        // screen is open are not reflected.
        val startTime = meetingSchedulerData.startTimeInMillis
        val endTime = meetingSchedulerData.endTimeInMillis
        val featureInstanceId = meetingSchedulerVM.featureInstanceId
        val rrule = meetingSchedulerData.rRule
        val bundle = Bundle()
        bundle.putLong("startTime", startTime)
        bundle.putLong("endTime", endTime)
        bundle.putString("rrule", rrule)
        bundle.putString("featureInstanceId", featureInstanceId)
        if (isShowAsDialog) {
            val activity: TeamsActivity? =
                (activity as? TeamsActivity)
            activity?.supportFragmentManager?.let { fragmentManager ->
                val bundle = Bundle()
                val recurrenceFragment = RecurrenceFragment.newDialogInstance()
                bundle.putBoolean("showFragmentAsDialog", showsDialog)
                bundle.putLong("startTime", startTime)
                bundle.putLong("endTime", endTime)
                bundle.putString("rrule", rrule)
                bundle.putString("featureInstanceId", featureInstanceId)
                recurrenceFragment.arguments = bundle
                recurrenceFragment.show(fragmentManager, "MEETING_SCHEDULER_RECURRENCE_DIALOG_FRAGMENT")
            }
        } else {
            navigateTo(this, R.id.RecurrenceFragment, bundle)
        }
    }

    /**
     * Picks a time
     *
     * @param timeInMillisSinceEPOCH : long representing time since EPOCH in millis
     */
    private fun timePicker(
        timeInMillisSinceEPOCH: Long,
        type: DateTimeType
    ) {
        // The clock face follows the device's 12/24-hour setting.
        val is24HourFormat = DateFormat.is24HourFormat(requireContext())
        // The picker opens at the current value's hour and minute. Seconds and the date are not
        // carried over.
        val clock = MeetingUtils.getLocalTimeFromMillisSinceEpoch(timeInMillisSinceEPOCH)
        val picker = MaterialTimePicker.Builder()
            .setHour(clock.hour)
            .setMinute(clock.minute)
            .setTimeFormat(
                if (is24HourFormat) {
                    TimeFormat.CLOCK_24H
                } else TimeFormat.CLOCK_12H,
            )
            .setTitleText(requireContext().getString(R.string.time_picker_title))
            .build()

        picker.addOnPositiveButtonClickListener {
            // MaterialTimePicker reports hour as 0–23 even in 12-hour mode, so no AM/PM conversion
            // is needed. Seconds are always zero.
            val timeSelected = LocalTime.of(picker.hour, picker.minute)
            when (type) {
                DateTimeType.START -> {
                    // The flag's value at the moment of confirmation is passed, not its value when
                    // the picker opened.
                    markManualModificationAfterSuggestedSelection(isApplyingSuggestedSlot)
                    meetingSchedulerVM.updateStartTime(timeSelected)
                }
                DateTimeType.END -> {
                    markManualModificationAfterSuggestedSelection(isApplyingSuggestedSlot)
                    meetingSchedulerVM.updateEndTime(timeSelected)
                }
            }
        }
        // Without an attached context no picker is shown.
        val fragmentActivity = context?.let { UIUtils.getFragmentActivity(it) }
        fragmentActivity?.supportFragmentManager?.let { picker.show(it, "TimePickerDialog") }
    }

    /**
     * Picks the Date
     *
     * @param timeInMillisSinceEPOCH : long representing time since EPOCH in millis
     */
    private fun datePicker(
        timeInMillisSinceEPOCH: Long,
        type: DateTimeType
    ) {
        val constraints =
            CalendarConstraints.Builder()
                .setOpenAt(timeInMillisSinceEPOCH)
        val picker =
            MaterialDatePicker.Builder
                .datePicker()
                .setCalendarConstraints(constraints.build())
                .setTitleText(requireContext().getString(R.string.date_picker_title))
                .build()
        picker.addOnPositiveButtonClickListener { selectedDateInMillis ->
            val localDate =
                MeetingUtils.getLocalDateFromMillisSinceEpoch(selectedDateInMillis, ZoneId.of("UTC"))
            when (type) {
                DateTimeType.START -> {
                    markManualModificationAfterSuggestedSelection(isApplyingSuggestedSlot)
                    meetingSchedulerVM.updateStartDate(localDate)
                }
                DateTimeType.END -> {
                    markManualModificationAfterSuggestedSelection(isApplyingSuggestedSlot)
                    meetingSchedulerVM.updateEndDate(localDate)
                }
            }
        }
        val fragmentActivity = context?.let { UIUtils.getFragmentActivity(it) }
        fragmentActivity?.supportFragmentManager?.let { picker.show(it, "DatePickerDialog") }
    }

    fun checkAvailability() {
        // The invitee list is copied into an array at call time. Changes made while the assistant
        // is open don't reach this array.
        val invitees = meetingSchedulerData.invitees.toTypedArray()
        val startTime = meetingSchedulerData.startTimeInMillis
        val endTime = meetingSchedulerData.endTimeInMillis
        val timeZone = meetingSchedulerData.timeZoneItem
        val conversationId = args.conversationId
        val meetingId = args.meetingId
        val eventId = args.eventId
        // The same values go into the dialog bundle below under matching keys. The two paths must
        // stay consistent.
        val navigationData =
            ScheduleAssistantFragmentArgs.Builder(
                startTime,
                endTime,
                timeZone,
                invitees,
            )
                .apply {
                    setConversationId(conversationId)
                    setMeetingId(meetingId)
                    setEventId(eventId)
                }
                .build().toBundle()

        if (isShowAsDialog) {
            val activity: TeamsActivity? = (activity as? TeamsActivity)
            activity?.supportFragmentManager?.let { fragmentManager ->
                val fragment = ScheduleAssistantFragment.newDialogInstance()
                val args = Bundle()
                args.putBoolean("showFragmentAsDialog", showsDialog)
                // this.args is needed here because the local val args shadows the fragment's
                // navigation args.
                args.putSerializable("conversationId", this.args.conversationId)
                args.putSerializable("meetingId", this.args.meetingId)
                args.putString("eventId", this.args.eventId)
                args.putLong("startTime", startTime)
                args.putLong("endTime", endTime)
                args.putParcelable("timeZone", timeZone)
                args.putParcelableArray("inviteesSelected", invitees)
                fragment.arguments = args
                fragment.show(fragmentManager, "MEETING_SCHEDULE_ASSISTANT_DIALOG_FRAGMENT")
            }
        } else {
            navigateTo(this, R.id.meetingCheckAvailabilityFragment, navigationData)
        }
    }

    private fun startAddInvitees(selectedInvitees: List<MeetingInvitee>) {
        // Every invitee's cohost flag is applied to the view model before the invitee list is read
        // below.
        selectedInvitees.forEach { invitee ->
            TeamsLogger.debug(
                "InAppMeetingInvitees",
                "invitee isCohost: ${invitee.isCohost} " +
                    "showCoHost: ${invitee.showCohostButton}",
            )
            // A null isCohost counts as not a cohost, so that invitee's cohost role is removed.
            if (invitee.isCohost == true) {
                meetingSchedulerVM.makeCohost(invitee)
            } else {
                meetingSchedulerVM.removeCohost(invitee)
            }
        }
        // This is read after the cohost loop above, so it reflects any cohost changes made there.
        val invitees = meetingSchedulerData.invitees.toTypedArray()
        val startTime = meetingSchedulerData.startTimeInMillis
        val endTime = meetingSchedulerData.endTimeInMillis
        val timeZone = meetingSchedulerData.timeZoneItem
        val navigationData =
            AddInviteesFragmentArgs.Builder(
                invitees,
                startTime,
                endTime,
                timeZone,
            )
                .apply {
                    setConversationId(args.conversationId)
                    setMeetingId(args.meetingId)
                    setEventId(args.eventId)
                }
                .build().toBundle()

        if (isShowAsDialog) {
            val activity: TeamsActivity? = (activity as? TeamsActivity)
            activity?.supportFragmentManager?.let { fragmentManager ->
                val fragment = AddInviteesFragment.newDialogInstance()
                val args = Bundle()
                args.putBoolean("showFragmentAsDialog", showsDialog)
                // this.args is needed here because the local val args shadows the fragment's
                // navigation args.
                args.putSerializable("conversationId", this.args.conversationId)
                args.putSerializable("meetingId", this.args.meetingId)
                args.putString("eventId", this.args.eventId)
                args.putParcelableArray("inviteesSelected", invitees)
                args.putLong("startTime", startTime)
                args.putLong("endTime", endTime)
                args.putParcelable("timeZone", timeZone)
                fragment.arguments = args
                fragment.show(fragmentManager, "MEETING_ADD_INVITEES_DIALOG_FRAGMENT")
            }
        } else {
            navigateTo(this, R.id.addInviteesFragment, navigationData)
        }
    }

}
