package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.navArgs
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingSchedulerFragment : BaseFragment(), FragmentResultListener {

    private var hasCancelEventSent = false
    private var hasModifiedAfterSuggestedSelection = false
    private var hasScheduleTapped = false
    private var hasSelectedSuggestedTime = false
    private var hasSuggestedTimeBeenDisplayed = false
    private var isApplyingSuggestedSlot = false

    private val deviceInfoManager: DeviceInfoManager by inject()
    private val maxShownInvitees = 8

    // Invitee grid uses more columns in landscape
    private val inviteesColumnNumber by lazy {
        // Landscape uses 3 columns and portrait uses 2. The value is computed once per fragment
        // instance.
        when (UIUtils.isInLandscapeMode(requireContext())) {
            true -> 3
            false -> 2
        }
    }

    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val args: MeetingSchedulerFragmentArgs by navArgs()
    private val meetingSchedulerVM: MeetingScheduleViewModel by viewModel()
    protected val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Telemetry is sent before closing, while the fragment's flags still describe this
            // session.
            sendSuggestedTimeCancelTelemetryIfNeeded()
            closeScheduler()
        }
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing ids fall back to NULL_UUID, and a missing event id falls back to an empty
        // string.
        meetingSchedulerVM.initialize(
            args.conversationId ?: NULL_UUID,
            args.meetingId ?: NULL_UUID,
            args.eventId ?: "",
            args.operateOnSeries,
            startDate = args.startDate,
            startTime = args.startTime
        )
        // A null subject leaves the view model's subject as initialize left it.
        args.subject?.let { subject ->
            TeamsLogger.debug("InAppMeetingScheduler", "subject specified($subject). Updating VM subject!")
            meetingSchedulerVM.onSubjectTextChange(TextFieldValue(subject))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view, not with the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    MeetingSchedulerScreen()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Every key here needs a matching branch in onFragmentResult. Listeners are tied to the
        // view lifecycle, so they go away with the view.
        listOf(
            "pmrLinkFragmentKey",
            "timeZoneListFragmentKey",
            "addInviteesFragmentKey",
            "updatedMeetingDateTimeFragmentKey",
            "addRoomFragmentKey",
            "passwordRequestKey",
            "recurrencePatternResultRequestKey",
            "meetingClassificationFragmentKey"
        ).forEach { key ->
            parentFragmentManager.setFragmentResultListener(key, viewLifecycleOwner, this)
        }
        meetingSchedulerVM.checkMeetingRoomIsPresent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // While paused, back presses are not handled by this fragment. onResume registers the
        // callback again.
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Re-register the back handler removed in onPause
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    // -------------------------------------------------------------------------
    // Fragment Result Handling
    // -------------------------------------------------------------------------

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "pmrLinkFragmentKey" ->
                updateMeetingLinkType(result)
            "passwordRequestKey" ->
                updatePassword(result)
            "addRoomFragmentKey" ->
                updateSelectedRoom(result)
            "updatedMeetingDateTimeFragmentKey" ->
                updateMeetingDateTime(result)
            "addInviteesFragmentKey" ->
                setInvitees(result)
            "recurrencePatternResultRequestKey" ->
                updateRecurringPattern(result)
            "timeZoneListFragmentKey" ->
                updateTimeZoneSelection(result)
            "meetingClassificationFragmentKey" ->
                updateMeetingClassification(result)
        }
        // Drops any stored result for this key once it is handled, so the same result is not
        // handed to the listener again when it is registered anew.
        parentFragmentManager.clearFragmentResult(requestKey)
    }

    // ── Result handlers ──────────────────────────────────────────────────────

    private fun updateMeetingClassification(result: Bundle) {
        val classificationId = result.getString("meetingClassificationBundleKey")
        // A missing or blank id is ignored and the current classification is kept.
        if (!classificationId.isNullOrBlank()) {
            TeamsLogger.debug("InAppMeetingScheduler", "Received classification id: $classificationId")
            meetingSchedulerVM.setMeetingClassification(classificationId.toUuid())
        }
    }

    private fun updateRecurringPattern(result: Bundle) {
        val recurrencePatternResult: RecurrencePatternResult =
            if (hasAndroid13()) {
                result.getParcelable(
                    "recurrencePatternResultBundleKey",
                    RecurrencePatternResult::class.java
                )
            } else {
                result.getParcelable<android.os.Parcelable>("recurrencePatternResultBundleKey")
                    as? RecurrencePatternResult
            } ?: return
        meetingSchedulerVM.setRecurrenceResult(recurrencePatternResult)
    }

    private fun updatePassword(result: Bundle) {
        val password = result.getString("passwordBundleKey")
        // A blank password is ignored, so this result cannot clear an existing password.
        if (!password.isNullOrBlank()) {
            meetingSchedulerVM.setMeetingPassword(password)
        }
    }

    private fun updateMeetingDateTime(result: Bundle) {
        // Same API split as the recurrence result. A missing value leaves the meeting time
        // unchanged.
        val updatedTime: MeetingScheduleUtils.ScheduleMeetingData? = if (hasAndroid13()) {
            result.getParcelable(
                "updatedMeetingStartBundleKey",
                MeetingScheduleUtils.ScheduleMeetingData::class.java
            )
        } else {
            result.getParcelable<android.os.Parcelable>("updatedMeetingStartBundleKey")
                as? MeetingScheduleUtils.ScheduleMeetingData
        }
        updatedTime ?: return

        // A date-time result that arrives while a suggested slot is being applied does not count
        // as a manual edit. Only changes made after a suggested slot was picked, and not through
        // that slot, set the override flag.
        markManualModificationAfterSuggestedSelection(isFromSuggestedSlot = isApplyingSuggestedSlot)
        meetingSchedulerVM.updateMeetingTime(updatedTime.startTime, updatedTime.endTime)
    }

    // ── UI actions ───────────────────────────────────────────────────────────

    internal fun closeScheduler() {
        if (isShowAsDialog) {
            dismiss()
        } else {
            // With no valid conversation id and no existing meeting being updated, the pane is
            // closed before navigating up.
            if (!isValidUuid(args.conversationId) && !meetingSchedulerData.isMeetingUpdate) {
                val activity = (activity as? TeamsActivity)
                activity?.let {
                    activity.closePane()
                }
                handleNavigateUp()
            } else {
                handleNavigateUp()
            }
        }
    }

    // ── Telemetry helpers ────────────────────────────────────────────────────

    private fun markSuggestedTimeDisplayedIfNeeded() {
        // The displayed event fires at most once per fragment instance.
        if (!hasSuggestedTimeBeenDisplayed) {
            hasSuggestedTimeBeenDisplayed = true
            MeetingsTelemetry.sendSuggestedTimeSlotsDisplayedEvent()
        }
    }

    private fun markSuggestedTimeSelectedIfNeeded() {
        // Picking a suggested slot clears the override flag, so only edits after the latest pick
        // count as an override.
        hasModifiedAfterSuggestedSelection = false
        if (!hasSelectedSuggestedTime) {
            hasSelectedSuggestedTime = true
            MeetingsTelemetry.sendSuggestedTimeSlotSelectedEvent()
        }
    }

    private fun markManualModificationAfterSuggestedSelection(isFromSuggestedSlot: Boolean) {
        // Nothing counts as an override until a suggested slot has been picked.
        if (hasSelectedSuggestedTime && !isFromSuggestedSlot) {
            hasModifiedAfterSuggestedSelection = true
        }
    }

    private fun onScheduleTappedForSuggestedTelemetry() {
        // This is set even when no suggestion was picked, so a later close never reports a cancel
        // after Schedule was tapped.
        hasScheduleTapped = true
        if (hasSelectedSuggestedTime) {
            MeetingsTelemetry.sendScheduledAfterSuggestedTimeSelectionEvent()
            if (hasModifiedAfterSuggestedSelection) {
                // The override event is sent in addition to the plain scheduled-after-suggestion
                // event, not instead of it.
                MeetingsTelemetry.sendScheduledAfterSuggestedTimeSelectionWithManualOverrideEvent()
            }
        }
    }

    internal fun sendSuggestedTimeCancelTelemetryIfNeeded() {
        // The cancel event is sent at most once per fragment instance, and only if suggestions
        // were shown and Schedule was never tapped.
        if (hasSuggestedTimeBeenDisplayed && !hasScheduleTapped && !hasCancelEventSent) {
            hasCancelEventSent = true
            MeetingsTelemetry.sendCancelledScheduleWithSuggestedTimePresentedEvent()
        }
    }

    // ── Meeting type ─────────────────────────────────────────────────────────

    private fun updateMeetingLinkType(result: Bundle) {
        val isPMRResult: MeetingScheduleUtils.MeetingScheduleLinkType? = if (hasAndroid13()) {
            result.getSerializable(
                "pmrLinkBundleKey",
                MeetingScheduleUtils.MeetingScheduleLinkType::class.java
            )
        } else {
            result.getSerializable("pmrLinkBundleKey") as? MeetingScheduleUtils.MeetingScheduleLinkType
        }

        // A missing or unknown value is treated as a one-time link.
        val isPMR = isPMRResult != null && isPMRResult == MeetingScheduleUtils.MeetingScheduleLinkType.PMR
        val linkType = if (isPMR) {
            MeetingScheduleUtils.MeetingScheduleLinkType.PMR
        } else {
            MeetingScheduleUtils.MeetingScheduleLinkType.ONE_TIME_LINK
        }
        // The view model is updated only when the PMR state actually flips.
        if (meetingSchedulerVM.isMeetingLinkPMR != isPMR) {
            meetingSchedulerVM.updateMeetingType(linkType)
        }
    }

    // ── State accessors ──────────────────────────────────────────────────────

    internal val meetingSchedulerData: MeetingSchedulerData
        get() = meetingSchedulerVM.meetingScheduleData

    private val selectedRooms: List<MeetingInvitee>
        get() = meetingSchedulerVM.selectedRooms

    // -------------------------------------------------------------------------
    // Constants & Tags
    // -------------------------------------------------------------------------

    companion object {
        const val DIALOG_TAG = "MEETING_SCHEDULER_DIALOG_FRAGMENT"
        private const val DATE_PICKER_DIALOG_TAG = "DatePickerDialog"
        private const val TIME_PICKER_DIALOG_TAG = "TimePickerDialog"
    }
}
