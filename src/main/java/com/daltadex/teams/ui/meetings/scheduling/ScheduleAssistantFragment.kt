/*
 * Lets the user pick a meeting time against the invitees' free/busy schedule, then hands the
 * chosen time back to the caller. On first creation it seeds two view models from the navigation
 * arguments. It skips that when the assistant view model already reports a changed meeting, so
 * edits survive recreation. The Compose UI is hosted in a ComposeView, and back presses go through
 * one callback tied to the view lifecycle and registered again on resume. Picking a date shifts
 * the meeting to that day and pushes the new range into both view models; confirming posts the
 * scheduled data as a fragment result before closing.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.daltadex.scf.commonhead.models.ScheduleItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.meetingsweek.WeekView
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScheduleAssistantFragment : DialogableFragment() {

    private val args: ScheduleAssistantFragmentArgs by navArgs()
    internal val scheduleAssistantVM: ScheduleAssistantViewModel by viewModel()
    internal val meetingSchedulerVM: MeetingScheduleViewModel by viewModel()

    /**
     * Enabled from construction, so every back press goes through handleNavigateUp instead of the
     * dispatcher's default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleNavigateUp()
        }
    }

    /**
     * Built once, while this fragment instance is constructed, with the fragment itself as its
     * argument.
     */
    internal val schedulingAssistantEventHandler = ScheduleAssistantEventHandler(this)

    /**
     * Recomputed on each read; requireContext throws if the fragment is not attached.
     */
    internal val isInLandscapeMode: Boolean
        get() = UIUtils.isInLandscapeMode(requireContext())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Koin view models live in this fragment's ViewModelStore and survive configuration
        // changes, so initializing again from the arguments would throw away a time the user
        // already changed.
        if (!scheduleAssistantVM.hasMeetingChanged) {
            // Missing ids fall back to NULL_UUID and a missing event id to an empty string, so
            // initialize always gets non-null values.
            val conversationId = args.conversationId ?: NULL_UUID
            val meetingId = args.meetingId ?: NULL_UUID
            val eventId = args.eventId ?: ""
            val timeZone = args.timeZone
            // The Joda id is reused as a java.time zone id; ZoneId.of throws if it is not
            // recognized.
            val zoneId = ZoneId.of(args.timeZone.jodaId)
            val inviteesId: List<UUID> = args.inviteesSelected.map { it.contactId }
            // The start and end arguments are epoch milliseconds; for example, 0 becomes
            // 1970-01-01T00:00Z.
            val startMeetingTime = Instant.ofEpochMilli(args.startTime)
            val endMeetingTime = Instant.ofEpochMilli(args.endTime)

            scheduleAssistantVM.initialize(
                zoneId = zoneId,
                inviteeIds = inviteesId,
                startTime = startMeetingTime,
                endTime = endMeetingTime
            )

            meetingSchedulerVM.initialize(
                conversationId = conversationId,
                meetingId = meetingId,
                eventId = eventId,
                timeZoneItem = timeZone,
                startTimeInMillis = args.startTime,
                endTimeInMillis = args.endTime
            )

            // Pushes the initial range into the scheduler after initialize, as the date picker
            // path does later.
            meetingSchedulerVM.updateMeetingTime(
                startMeetingTime,
                endMeetingTime
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ScheduleAssistantHost(view = this, fragment = this@ScheduleAssistantFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        onBackPressedCallback.remove()
    }

    internal fun handleMeetingTimeAdjustment() {
        // A result is posted only after a change, so otherwise the caller keeps its original time.
        // Both key strings must match the ones the listener in the parent fragment manager uses.
        if (scheduleAssistantVM.hasMeetingChanged) {
            parentFragmentManager.setFragmentResult(
                "updatedMeetingDateTimeFragmentKey",
                Bundle().apply {
                    putParcelable(
                        "updatedMeetingStartBundleKey",
                        scheduleAssistantVM.getScheduledMeetingData()
                    )
                }
            )
        }

        // In dialog form the fragment closes by dismissing itself; otherwise it navigates up.
        if (isShowAsDialog) {
            dismiss()
        } else {
            handleNavigateUp()
        }
    }

    internal fun logMeetingStartEndInLocalTimeZone(newStartTime: Instant, newEndTime: Instant) {
        // Converts to the device zone held by the view model, not the meeting zone, so the log
        // shows local wall-clock times.
        val zoneStart = ZonedDateTime.ofInstant(newStartTime, scheduleAssistantVM.deviceLocalTimeZone)
        val zoneEnd = ZonedDateTime.ofInstant(newEndTime, scheduleAssistantVM.deviceLocalTimeZone)

        TeamsLogger.debug("SchedulerAssistant", "Meeting Start=$zoneStart, End End=$zoneEnd")
    }

    /**
     * @desc User clicked MonthYear text. Show Date Picker and use the Date selected as the starting
     * date to show in weekview.
     */
    internal fun handleMonthViewChange(timeInMillisSinceEPOCH: Long) {
        // The picker opens on the month that contains the given instant.
        val calendarConstraints = CalendarConstraints.Builder().setOpenAt(timeInMillisSinceEPOCH)
        val materialDatePicker: MaterialDatePicker<Long> = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(calendarConstraints.build())
            .setTitleText(requireContext().getString(R.string.date_picker_title))
            .build()

        materialDatePicker.addOnPositiveButtonClickListener { newDateTimeInMillisSinceEPOCH ->
            val newStartDate: LocalDate = MeetingUtils.getLocalDateFromMillisSinceEpoch(newDateTimeInMillisSinceEPOCH, ZoneId.of("UTC"))

            TeamsLogger.debug("SchedulerAssistant", "newStartDate: $newStartDate")

            // Returns the new start as first and the new end as second.
            val result = scheduleAssistantVM.getAdjustedMeetingDate(newStartDate)

            logMeetingStartEndInLocalTimeZone(result.first, result.second)

            // Both view models get the same range, so the free/busy grid and the pending meeting
            // stay in step.
            scheduleAssistantVM.updateFreeBusyTime(result.first, result.second)

            meetingSchedulerVM.updateMeetingTime(result.first, result.second)
        }

        // If the context is null, or the chain yields no fragment manager, the chain stops and no
        // picker is shown.
        context?.let { UIUtils.getFragmentActivity(it) }
            ?.supportFragmentManager
            ?.let { fm ->
                materialDatePicker.show(fm, "SchedulerAssistant")
            }
    }

    @Composable
    fun ScheduleAssistantScreen(
        enabled: Boolean,
        scheduleItems: List<ScheduleItem>,
        scrollToDateTime: ZonedDateTime,
        adapter: WeekView.SimpleAdapter<ScheduleItem>,
        statusData: MeetingScheduleUtils.ScheduleAssistantStatusData,
        onNavigateBack: () -> Unit = {},
        onConfirm: () -> Unit = {},
        monthViewTitleText: String,
        onMonthViewClick: () -> Unit = {},
    ) {
        // The dialog and full-screen forms use different theme backgrounds; the same color fills
        // the top bar and the container.
        val scaffoldBackgroundColor = if (isShowAsDialog) {
            WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
        } else {
            WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        }
        // The Scaffold's inner padding goes to the body so its content does not sit under the top
        // bar.
        Scaffold(
            topBar = {
                ScheduleAssistantTopBar(
                    scaffoldBackgroundColor = scaffoldBackgroundColor,
                    onNavigateBack = onNavigateBack,
                    onConfirm = onConfirm
                )
            },
            containerColor = scaffoldBackgroundColor,
            content = { padding ->
                ScheduleAssistantBody(
                    modifier = Modifier.padding(padding),
                    enabled = enabled,
                    monthViewTitleText = monthViewTitleText,
                    onMonthViewClick = onMonthViewClick,
                    statusData = statusData,
                    scheduleItems = scheduleItems,
                    scrollToDateTime = scrollToDateTime,
                    adapter = adapter,
                    fragment = this@ScheduleAssistantFragment
                )
            }
        )
    }

    @Composable
    @Preview
    private fun PreviewScheduleAssistantScreen() {
        // The preview runs on fake view model and adapter data instead of the Koin-provided
        // instances.
        val viewModel = ScheduleAssistantViewModel(FakeUCFScheduleAssistantViewModel())
        val adapter = FakeSchedulingAssistantAdapter()
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            PreviewScheduleAssistantBody(
                vm = viewModel,
                fragment = this@ScheduleAssistantFragment,
                adapter = adapter
            )
        }
    }

    companion object {
        const val DIALOG_TAG = "MEETING_SCHEDULE_ASSISTANT_DIALOG_FRAGMENT"
        /**
         * Builds the fragment with no arguments attached.
         */
        fun newDialogInstance(): ScheduleAssistantFragment = ScheduleAssistantFragment()
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding stops a double registration with the callback added in
        // onViewCreated. Because the most recently added callback runs first, this also puts it
        // ahead of any callback added while the fragment was paused.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }
}
