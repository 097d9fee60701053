/*
 * Builds the meeting scheduling form as a Compose screen inside a fragment, and sends every edit
 * to MeetingScheduleViewModel, which holds the form state. onCreate seeds the view model from
 * navigation arguments before any view exists. ScreenContent and MeetingSchedulerContent then read
 * the view model's state on each composition. Sub-screens for link type, password, rooms,
 * invitees, date and time, recurrence, time zone and classification open either through navigation
 * or as dialogs, depending on isShowAsDialog. Their results come back as fragment results, which
 * onFragmentResult sends to one handler per request key. A set of boolean flags tracks
 * suggested-time-slot telemetry across the displayed, selected, manually modified, scheduled and
 * cancelled states.
 */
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
import androidx.navigation.fragment.navArgs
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
import android.os.Parcelable
import android.text.format.DateFormat
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.daltadex.scf.commonhead.models.TimezoneItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.util.navigateTo
import java.time.LocalTime
import java.time.ZoneId
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.daltadex.scf.commonhead.models.MeetingClassificationInfo
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import java.time.Instant
import kotlinx.coroutines.launch
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.FragmentDialogUtils
import java.util.UUID

/**
 * The fragment is its own FragmentResultListener, so the one onFragmentResult below receives all
 * eight request keys registered in onViewCreated.
 */
class MeetingSchedulerFragment : BaseFragment(), FragmentResultListener {
    /**
     * Set the first time the cancel telemetry is sent, so later back presses or calls to
     * sendSuggestedTimeCancelTelemetryIfNeeded send nothing more.
     */
    private var hasCancelEventSent = false

    /**
     * Becomes true when the date or time is changed by hand after a suggested slot was chosen. It
     * is reset to false each time a slot is chosen again, so it only describes edits made after
     * the latest selection.
     */
    private var hasModifiedAfterSuggestedSelection = false

    /**
     * Once true it suppresses the cancel telemetry. A user who tapped schedule has not cancelled,
     * even if the screen is closed afterwards.
     */
    private var hasScheduleTapped = false

    /**
     * Records that at least one suggested slot was picked. The manual-override marker and the
     * scheduled-after-selection events depend on it.
     */
    private var hasSelectedSuggestedTime = false

    /**
     * Guards the displayed event. The check that sets it runs during composition, which can repeat
     * many times while slots stay visible.
     */
    private var hasSuggestedTimeBeenDisplayed = false

    /**
     * True only while the slot callback's updateMeetingTime call runs. The manual-modification
     * markers read it to tell a slot-driven change from a user edit; outside that window it is
     * always false.
     */
    private var isApplyingSuggestedSlot = false

    private val deviceInfoManager: DeviceInfoManager by inject()

    /**
     * Passed to the invitee list as its limit, so at most this many invitees are shown on the
     * form.
     */
    private val maxShownInvitees = 8

    // Invitee grid uses more columns in landscape
    private val inviteesColumnNumber by lazy {
        // The lazy block runs once, on first read during composition, when a context is attached.
        // The column count is then fixed for this fragment instance.
        when (UIUtils.isInLandscapeMode(requireContext())) {
            true -> 3
            false -> 2
        }
    }

    /**
     * Activity-scoped, so it is shared with the hosting activity. Here it is only read for the
     * fold-display state that drives the two-column layout.
     */
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()

    /**
     * In dialog mode the arguments come from the bundle built in newDialogInstance, so optional
     * fields such as subject or ids are null unless the caller put them in schedulerArgs.
     */
    private val args: MeetingSchedulerFragmentArgs by navArgs()

    /**
     * Scoped to this fragment and owns all form state. Every handler and composable below reads
     * and writes through it.
     */
    private val meetingSchedulerVM: MeetingScheduleViewModel by viewModel()

    /**
     * Read for feature flags that decide whether the recurrence section, the recurrence edit
     * banner and the newer password text appear.
     */
    protected val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * Enabled from construction. On back it sends the cancel telemetry first, so the flags are
     * checked before the screen closes, and then closes the scheduler the same way as any other
     * exit.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            sendSuggestedTimeCancelTelemetryIfNeeded()
            closeScheduler()
        }
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class runs first so fragment state is restored before the view model is seeded.
        super.onCreate(savedInstanceState)
        // A missing conversation or meeting id is replaced by NULL_UUID and a missing event id by
        // an empty string, so initialize always receives non-null values.
        meetingSchedulerVM.initialize(
            args.conversationId ?: NULL_UUID,
            args.meetingId ?: NULL_UUID,
            args.eventId ?: "",
            args.operateOnSeries,
            startDate = args.startDate,
            startTime = args.startTime
        )
        // Runs after initialize. A subject given in the arguments overwrites the view model's
        // subject text; without one the text stays as initialize left it.
        args.subject?.let { subject ->
            TeamsLogger.debug("InAppMeetingScheduler", "subject specified($subject). Updating VM subject!")
            // TextFieldValue built from a plain string starts with the selection at position zero.
            meetingSchedulerVM.onSubjectTextChange(TextFieldValue(subject))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's whole UI is one ComposeView; no layout XML is inflated.
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so composition state
            // lives as long as the fragment's view and not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The toolkit theme comes from the base fragment, and every composable below reads
                // colours from WebexTeamsTheme.
                WebexTeamsTheme(getToolkitThemeType()) {
                    ScreenContent()
                }
            }
        }
    }

    /**
     * The base implementation runs before listeners are attached, so the view lifecycle owner is
     * already available.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against the view lifecycle owner, so the dispatcher also drops the callback
        // when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // This list must match the branches in onFragmentResult. A key that is not registered here
        // is never delivered, even though a branch for it exists.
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
        // Asks the view model to check room presence once per view creation, after listeners are
        // in place.
        meetingSchedulerVM.checkMeetingRoomIsPresent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback explicitly as well, in case it was re-added after the view
        // lifecycle registration.
        onBackPressedCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // Back presses are only handled while the fragment is resumed; onResume adds the callback
        // again.
        onBackPressedCallback.remove()
    }

    /**
     * Pairs with onPause, so the callback is present whenever the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        // Re-register the back handler removed in onPause
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    // -------------------------------------------------------------------------
    // Fragment Result Handling
    // -------------------------------------------------------------------------

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Each key has its own handler that reads its own bundle key. A request key not listed
        // here does nothing but is still cleared below.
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
        // Clearing the stored result stops the same bundle from being delivered again when a
        // listener for this key is registered later, such as after view recreation.
        parentFragmentManager.clearFragmentResult(requestKey)
    }

    // ── Result handlers ──────────────────────────────────────────────────────

    private fun updateMeetingClassification(result: Bundle) {
        // A null or blank id is ignored, so the current classification is kept. A non-blank id is
        // converted with toUuid before it is stored.
        val classificationId = result.getString("meetingClassificationBundleKey")
        if (!classificationId.isNullOrBlank()) {
            TeamsLogger.debug("InAppMeetingScheduler", "Received classification id: $classificationId")
            meetingSchedulerVM.setMeetingClassification(classificationId.toUuid())
        }
    }

    private fun updateRecurringPattern(result: Bundle) {
        // On Android 13 and later the typed getParcelable is used; older versions read an untyped
        // Parcelable and cast it safely. A missing value or one of the wrong type returns early
        // and leaves the recurrence untouched.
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
        // Only a non-null RecurrencePatternResult reaches the view model.
        meetingSchedulerVM.setRecurrenceResult(recurrencePatternResult)
    }

    private fun updatePassword(result: Bundle) {
        // A null or blank password is ignored, so this path can set a password but never clear
        // one.
        val password = result.getString("passwordBundleKey")
        if (!password.isNullOrBlank()) {
            // The view model receives the password string exactly as the sub-screen returned it.
            meetingSchedulerVM.setMeetingPassword(password)
        }
    }

    private fun updateMeetingDateTime(result: Bundle) {
        // The same version split as the recurrence handler. On older versions the as? cast turns a
        // wrong type into null.
        val updatedTime: MeetingScheduleUtils.ScheduleMeetingData? = if (hasAndroid13()) {
            result.getParcelable(
                "updatedMeetingStartBundleKey",
                MeetingScheduleUtils.ScheduleMeetingData::class.java
            )
        } else {
            result.getParcelable<android.os.Parcelable>("updatedMeetingStartBundleKey")
                as? MeetingScheduleUtils.ScheduleMeetingData
        }
        // A missing payload ends the handler before any telemetry flag changes.
        updatedTime ?: return

        // Marked before the time changes. With isApplyingSuggestedSlot false, as it is outside the
        // slot callback, a date/time result after a slot was selected counts as a manual override.
        markManualModificationAfterSuggestedSelection(isFromSuggestedSlot = isApplyingSuggestedSlot)
        // Start and end come from the same payload, so both bounds change together.
        meetingSchedulerVM.updateMeetingTime(updatedTime.startTime, updatedTime.endTime)
    }

    // ── UI actions ───────────────────────────────────────────────────────────

    internal fun closeScheduler() {
        // In dialog mode the fragment simply dismisses itself; otherwise it leaves by navigation.
        if (isShowAsDialog) {
            dismiss()
        } else {
            // A new meeting with no valid conversation id also asks TeamsActivity to close its
            // pane before navigating up. Updates, and schedules tied to a conversation, only
            // navigate up.
            if (!isValidUuid(args.conversationId) && !meetingSchedulerData.isMeetingUpdate) {
                // The safe cast leaves activity null when the host is not a TeamsActivity, and
                // then the pane close is skipped.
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
        // Because this is called from composition every time slots are non-empty, the flag makes
        // the displayed event go out only once per fragment instance.
        if (!hasSuggestedTimeBeenDisplayed) {
            hasSuggestedTimeBeenDisplayed = true
            MeetingsTelemetry.sendSuggestedTimeSlotsDisplayedEvent()
        }
    }

    private fun markSuggestedTimeSelectedIfNeeded() {
        // Cleared on every slot pick, so only edits made after the most recent selection count as
        // a manual override. For example: pick a slot, edit the start time, then pick another
        // slot, and the flag is false again.
        hasModifiedAfterSuggestedSelection = false
        // The selected event is sent only for the first slot picked.
        if (!hasSelectedSuggestedTime) {
            hasSelectedSuggestedTime = true
            MeetingsTelemetry.sendSuggestedTimeSlotSelectedEvent()
        }
    }

    private fun markManualModificationAfterSuggestedSelection(isFromSuggestedSlot: Boolean) {
        // A change is counted only if a slot was selected before and the change did not come from
        // applying a slot. With hasSelectedSuggestedTime true and isFromSuggestedSlot false, the
        // flag becomes true.
        if (hasSelectedSuggestedTime && !isFromSuggestedSlot) {
            hasModifiedAfterSuggestedSelection = true
        }
    }

    private fun onScheduleTappedForSuggestedTelemetry() {
        // Set before the checks, so the cancel event is suppressed even if scheduling later fails.
        hasScheduleTapped = true
        // These two events have no sent-once flag and go out again on every schedule tap while a
        // slot selection is on record.
        if (hasSelectedSuggestedTime) {
            MeetingsTelemetry.sendScheduledAfterSuggestedTimeSelectionEvent()
            // The override event is sent in addition to the plain scheduled-after-selection event,
            // never instead of it.
            if (hasModifiedAfterSuggestedSelection) {
                MeetingsTelemetry.sendScheduledAfterSuggestedTimeSelectionWithManualOverrideEvent()
            }
        }
    }

    internal fun sendSuggestedTimeCancelTelemetryIfNeeded() {
        // Sent only if slots were shown, schedule was never tapped and the event has not gone out
        // yet. Opening and backing out without slots sends nothing.
        if (hasSuggestedTimeBeenDisplayed && !hasScheduleTapped && !hasCancelEventSent) {
            hasCancelEventSent = true
            MeetingsTelemetry.sendCancelledScheduleWithSuggestedTimePresentedEvent()
        }
    }

    // ── Meeting type ─────────────────────────────────────────────────────────

    private fun updateMeetingLinkType(result: Bundle) {
        // The link type arrives as a Serializable enum. The typed getter is used on Android 13 and
        // later, and a safe cast before that.
        val isPMRResult: MeetingScheduleUtils.MeetingScheduleLinkType? = if (hasAndroid13()) {
            result.getSerializable(
                "pmrLinkBundleKey",
                MeetingScheduleUtils.MeetingScheduleLinkType::class.java
            )
        } else {
            result.getSerializable("pmrLinkBundleKey") as? MeetingScheduleUtils.MeetingScheduleLinkType
        }

        // Anything other than an explicit PMR value, including a missing one, is treated as not
        // PMR.
        val isPMR = isPMRResult != null && isPMRResult == MeetingScheduleUtils.MeetingScheduleLinkType.PMR
        // Only two outcomes exist: PMR, or ONE_TIME_LINK for every other input.
        val linkType = if (isPMR) {
            MeetingScheduleUtils.MeetingScheduleLinkType.PMR
        } else {
            MeetingScheduleUtils.MeetingScheduleLinkType.ONE_TIME_LINK
        }
        // The view model is updated only when the returned choice differs from its current link
        // type. For example: a missing result while the link is PMR switches it to ONE_TIME_LINK,
        // while a missing result on a one-time link changes nothing.
        if (meetingSchedulerVM.isMeetingLinkPMR() != isPMR) {
            meetingSchedulerVM.updateMeetingType(linkType)
        }
    }

    // ── State accessors ──────────────────────────────────────────────────────

    internal val meetingSchedulerData: MeetingSchedulerData
        get() = meetingSchedulerVM.meetingScheduleData

    /**
     * A getter, so every read goes back to the view model, and composition sees the current room
     * list.
     */
    private val selectedRooms: List<MeetingInvitee>
        get() = meetingSchedulerVM.selectedRooms

    // -------------------------------------------------------------------------
    // Constants & Tags
    // -------------------------------------------------------------------------

    companion object {
        /**
         * Public tag for showing this fragment as a dialog from outside the class.
         */
        const val DIALOG_TAG = "MEETING_SCHEDULER_DIALOG_FRAGMENT"

        /**
         * Tag for the date picker dialog.
         */
        private const val DATE_PICKER_DIALOG_TAG = "DatePickerDialog"

        /**
         * Tag for the time picker dialog.
         */
        private const val TIME_PICKER_DIALOG_TAG = "TimePickerDialog"

        /**
         * Sends a picker's result to the start or end setter of the view model. Both values also
         * run the same manual-modification check.
         */
        private enum class DateTimeType {
            START,
            END,
        }

        /**
         * Creates and returns a new/empty instance of MeetingSchedulerFragment
         * @param schedulerArgs - optional parameters to pre-configure the scheduler.
         */
        fun newDialogInstance(
            dialogSize: FragmentDialogUtils.DialogSize,
            schedulerArgs: Bundle? = null,
        ) = MeetingSchedulerFragment().apply {
            // Copies schedulerArgs into a new Bundle, so the caller's bundle does not get the
            // dialogSize entry. Without schedulerArgs an empty bundle holds only the size.
            arguments =
                if (schedulerArgs != null) { Bundle(schedulerArgs) } else { Bundle() }.apply {
                    // The size is stored by enum name, so a reader has to map it back with the
                    // enum's valueOf.
                    putString("dialogSize", dialogSize.name)
                }
        }
    }

    /**
     * Replaces the invitee list rather than merging: the existing invitees are removed first, so a
     * missing or empty result leaves the meeting with no invitees.
     */
    private fun setInvitees(bundle: Bundle) {
        val invitees: ArrayList<MeetingInvitee>?
        if (hasAndroid13()) {
            invitees =
                bundle.getParcelableArrayList(
                    "inviteesSelectedBundleKey",
                    MeetingInvitee::class.java,
                )
        } else {
            // The deprecated untyped getter is used before Android 13; its warning is suppressed
            // here.
            @Suppress("DEPRECATION")
            invitees = bundle.getParcelableArrayList("inviteesSelectedBundleKey")
        }
        // Runs before the null check, so this is what clears the list when the result carries no
        // invitees.
        meetingSchedulerVM.removeAllInvitees()
        if (!invitees.isNullOrEmpty()) {
            TeamsLogger.debug("InAppMeetingInvitees", "setInvitees onFragmentResult")
            // The same list is passed to both addInvitees and setInvitees, in this order.
            meetingSchedulerVM.addInvitees(invitees)
            meetingSchedulerVM.setInvitees(invitees)
        }
    }

    private fun updateTimeZoneSelection(bundle: Bundle) {
        // The version-split read returns null for a missing value or one of the wrong type.
        val timeZoneItem =
            if (hasAndroid13()) bundle.getParcelable("timeZoneListBundleKey", TimezoneItem::class.java)
            else @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>("timeZoneListBundleKey") as? TimezoneItem
        // Only a real TimezoneItem updates the view model; otherwise the current time zone stays.
        if (timeZoneItem is TimezoneItem) {
            meetingSchedulerVM.updateTimeZone(timeZoneItem)
        }
    }

    /**
     * Rooms follow the same replace rule as invitees: everything is removed, then the returned
     * list, if any, is added.
     */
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
        // Clears the rooms even when the result bundle has none.
        meetingSchedulerVM.removeAllRooms()
        if (!rooms.isNullOrEmpty()) {
            meetingSchedulerVM.addRooms(rooms)
        }
    }

    /**
     * Does nothing when the link cannot be edited. The sub-screen gets the PMR link text and
     * whether PMR is currently selected.
     */
    private fun openMeetingLinkUI() {
        if (meetingSchedulerData.canEditMeetingLink) {
            val bundle = Bundle()
            bundle.putString("pmrLink", meetingSchedulerVM.pmrLink)
            bundle.putBoolean("pmrSelected", meetingSchedulerVM.isMeetingLinkPMR())
            // The navigation path uses the plain bundle. The dialog path builds its own bundle
            // with the same two entries plus showFragmentAsDialog.
            if (!isShowAsDialog) {
                this.navigateTo(R.id.meetingScheduleLinkFragment, bundle)
            } else {
                val activity: TeamsActivity? = (activity as? TeamsActivity)
                // With no TeamsActivity host, the safe calls leave the dialog unshown and nothing
                // happens.
                activity?.supportFragmentManager?.let { fragmentManager ->
                    val fragment = MeetingScheduleLinkFragment.newDialogInstance()
                    val arguments = Bundle()
                    arguments.putBoolean("showFragmentAsDialog", showsDialog)
                    arguments.putString("pmrLink", meetingSchedulerVM.pmrLink)
                    arguments.putBoolean("pmrSelected", meetingSchedulerVM.isMeetingLinkPMR())
                    fragment.arguments = arguments
                    fragment.show(fragmentManager, "MEETING_SCHEDULER_LINK_DIALOG_FRAGMENT")
                }
            }
        }
    }

    /**
     * Passes the current classification info and the meeting identifiers, so the classification
     * screen can show and change the current choice.
     */
    private fun openClassificationDetailsUI() {
        val bundle = Bundle()
        bundle.putParcelable(
            "meetingClassificationInfo",
            meetingSchedulerData.meetingClassificationInfo,
        )
        bundle.putSerializable("conversationId", args.conversationId)
        bundle.putSerializable("meetingId", args.meetingId)
        bundle.putString("eventId", args.eventId)

        // In dialog mode a separate bundle is built with the same keys plus showFragmentAsDialog,
        // because the dialog instance does not receive the navigation bundle above.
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
            this.navigateTo(R.id.meetingClassificationFragment, bundle)
        }
    }

    /**
     * The time zone screen gets no arguments when navigated to. The dialog instance is created
     * with true passed to newDialogInstance.
     */
    private fun openTimeZoneUI() {
        if (isShowAsDialog) {
            val activity: TeamsActivity? =
                (activity as? TeamsActivity)
            activity?.supportFragmentManager?.let { fragmentManager ->
                val dialogFragment = MeetingSchedulerTimeZoneFragment.newDialogInstance(true)
                dialogFragment.show(fragmentManager, "MEETING_SCHEDULER_TIMEZONE_DIALOG_FRAGMENT")
            }
        } else {
            this.navigateTo(R.id.meetingSchedulerTimeZoneFragment, null)
        }
    }

    /**
     * The recurrence screen gets the current start and end in epoch millis, the existing rule
     * string and the feature instance id.
     */
    private fun openRecurrenceUI() {
        val startTime = meetingSchedulerData.startTimeInMillis
        val endTime = meetingSchedulerData.endTimeInMillis
        val featureInstanceId = meetingSchedulerVM.featureInstanceId
        val rrule = meetingSchedulerData.rRule
        val bundle = Bundle()
        bundle.putLong("startTime", startTime)
        bundle.putLong("endTime", endTime)
        bundle.putString("rrule", rrule)
        bundle.putString("featureInstanceId", featureInstanceId)
        // The dialog branch declares its own bundle, which hides the outer one; it holds the same
        // values plus showFragmentAsDialog.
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
            this.navigateTo(R.id.RecurrenceFragment, bundle)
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
        // Follows the device's 12/24-hour setting, so the clock face matches the rest of the
        // system.
        val is24HourFormat = DateFormat.is24HourFormat(requireContext())
        // Converts the stored epoch millis to a local time through MeetingUtils, so the picker
        // opens on the current hour and minute.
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

        // Runs only when the user confirms; cancelling the picker changes nothing.
        picker.addOnPositiveButtonClickListener {
            // Only hour and minute are built here, with seconds left at zero; the view model keeps
            // the date part.
            val timeSelected = LocalTime.of(picker.hour, picker.minute)
            when (type) {
                DateTimeType.START -> {
                    // Marked before the update. Picker edits count as a manual override whenever a
                    // slot was chosen earlier.
                    markManualModificationAfterSuggestedSelection(isApplyingSuggestedSlot)
                    meetingSchedulerVM.updateStartTime(timeSelected)
                }
                DateTimeType.END -> {
                    markManualModificationAfterSuggestedSelection(isApplyingSuggestedSlot)
                    meetingSchedulerVM.updateEndTime(timeSelected)
                }
            }
        }
        // The picker is shown on the host FragmentActivity's manager. When the fragment has no
        // context, nothing is shown.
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
        // The calendar opens at the month of the current value; no range limits are set, so past
        // dates can be chosen.
        val constraints =
            CalendarConstraints.Builder()
                .setOpenAt(timeInMillisSinceEPOCH)
        val picker =
            MaterialDatePicker.Builder
                .datePicker()
                .setCalendarConstraints(constraints.build())
                .setTitleText(requireContext().getString(R.string.date_picker_title))
                .build()
        // The selection arrives as epoch millis for the picked day.
        picker.addOnPositiveButtonClickListener { selectedDateInMillis ->
            val localDate =
                MeetingUtils.getLocalDateFromMillisSinceEpoch(selectedDateInMillis, ZoneId.of("UTC"))
            when (type) {
                DateTimeType.START -> {
                    // Date edits use the same manual-override rule as time edits.
                    markManualModificationAfterSuggestedSelection(isApplyingSuggestedSlot)
                    meetingSchedulerVM.updateStartDate(localDate)
                }
                DateTimeType.END -> {
                    markManualModificationAfterSuggestedSelection(isApplyingSuggestedSlot)
                    meetingSchedulerVM.updateEndDate(localDate)
                }
            }
        }
        // Shown the same way as the time picker; without a context, nothing opens.
        val fragmentActivity = context?.let { UIUtils.getFragmentActivity(it) }
        fragmentActivity?.supportFragmentManager?.let { picker.show(it, "DatePickerDialog") }
    }

    /**
     * Takes a snapshot of invitees, times and time zone at call time and opens the schedule
     * assistant with them. Later form changes do not reach an already open assistant.
     */
    fun checkAvailability() {
        val invitees = meetingSchedulerData.invitees.toTypedArray()
        val startTime = meetingSchedulerData.startTimeInMillis
        val endTime = meetingSchedulerData.endTimeInMillis
        val timeZone = meetingSchedulerData.timeZoneItem
        val conversationId = args.conversationId
        val meetingId = args.meetingId
        val eventId = args.eventId
        // Required arguments go to the builder's constructor; the ids are optional and set
        // afterwards. The bundle is built even in dialog mode, where only the navigation branch
        // uses it.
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
                // This local args hides the fragment's navigation args, which is why the ids below
                // are read through this.args.
                val args = Bundle()
                args.putBoolean("showFragmentAsDialog", showsDialog)
                args.putSerializable("conversationId", this.args.conversationId)
                args.putSerializable("meetingId", this.args.meetingId)
                args.putString("eventId", this.args.eventId)
                args.putLong("startTime", startTime)
                args.putLong("endTime", endTime)
                args.putParcelable("timeZone", timeZone)
                // Invitees travel as a Parcelable array under inviteesSelected, matching the typed
                // array made from the list.
                args.putParcelableArray("inviteesSelected", invitees)
                fragment.arguments = args
                fragment.show(fragmentManager, "MEETING_SCHEDULE_ASSISTANT_DIALOG_FRAGMENT")
            }
        } else {
            this.navigateTo(R.id.meetingCheckAvailabilityFragment, navigationData)
        }
    }

    /**
     * First copies co-host state from the given selection into the view model. Each invitee with
     * isCohost exactly true is made a co-host; any other value, including null, removes co-host.
     * This runs before the snapshot that is passed on.
     */
    private fun startAddInvitees(selectedInvitees: List<MeetingInvitee>) {
        selectedInvitees.forEach { invitee ->
            TeamsLogger.debug(
                "InAppMeetingInvitees",
                "invitee isCohost: ${invitee.isCohost} " +
                    "showCoHost: ${invitee.showCohostButton}",
            )
            if (invitee.isCohost == true) {
                meetingSchedulerVM.makeCohost(invitee)
            } else {
                meetingSchedulerVM.removeCohost(invitee)
            }
        }
        // The snapshot is taken after the co-host updates, from the view model's current invitee
        // list.
        val invitees = meetingSchedulerData.invitees.toTypedArray()
        val startTime = meetingSchedulerData.startTimeInMillis
        val endTime = meetingSchedulerData.endTimeInMillis
        val timeZone = meetingSchedulerData.timeZoneItem
        // The invitees screen gets the invitees plus the time window and time zone. Its result
        // comes back under addInviteesFragmentKey and replaces the list in setInvitees.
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
                // Again hides the navigation args, so the ids come from this.args.
                val args = Bundle()
                args.putBoolean("showFragmentAsDialog", showsDialog)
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
            this.navigateTo(R.id.addInviteesFragment, navigationData)
        }
    }

    /**
     * The root composable. It reads the subject, description, error alert and layout flags, then
     * draws the top bar, the form, a loading indicator and an error dialog as siblings.
     */
    @Composable
    internal fun ScreenContent() {
        val subject = meetingSchedulerVM.subjectText
        val description = meetingSchedulerVM.descriptionText
        // The error alert LiveData is observed as state, so a new alert recomposes this function.
        val errorAlert by meetingSchedulerVM.errorAlert.observeAsState()
        // Saved across recreation. Once the OK button sets it to false, nothing in this code sets
        // it back, so later alerts are not shown.
        val isAlertDialogEnabled = rememberSaveable { mutableStateOf(true) }

        // Checked on every composition rather than observed, so it picks up screen-size changes
        // only when something else triggers a recomposition.
        val isExpandedScreen = deviceInfoManager.isExpandedScreen(requireActivity())
        // Starts as false until the LiveData emits, so the first frame uses the single-column
        // layout.
        val isFoldDisplay by applicationViewModel.isFold()
            .observeAsState(false)
        // Two columns are used on expanded screens or fold displays; either condition alone is
        // enough.
        val isTwoColumnView = (isExpandedScreen || isFoldDisplay)

        // Dialog mode wins over the two-column check. Only a two-column screen outside a dialog
        // uses the secondary background; every other case uses the primary one.
        val containerColor = when {
            isShowAsDialog -> {
                WebexTeamsTheme.colors.themeGroupedBackgroundColors
                    .themeGroupedBackgroundPrimaryNormal
            }
            isTwoColumnView -> {
                WebexTeamsTheme.colors.themeGroupedBackgroundColors
                    .themeGroupedBackgroundSecondaryNormal
            }
            else -> {
                WebexTeamsTheme.colors.themeGroupedBackgroundColors
                    .themeGroupedBackgroundPrimaryNormal
            }
        }
        // Status bar padding is added only in dialog mode; otherwise an empty Modifier is passed.
        val statusBarPadding = if (isShowAsDialog) Modifier.statusBarsPadding() else Modifier
        // Passed to the top bar as a State, so the top bar reads the latest selection when its
        // actions run.
        val selectedInvitees = meetingSchedulerVM.selectedInvitees.collectAsStateWithLifecycle()
        // The top bar gets the fragment itself, so its actions can call members such as
        // scheduleMeeting or closeScheduler. It also gets the shared error-dialog flag.
        Scaffold(
            topBar = {
                ScreenContentLambda(
                    toolbarModifier = statusBarPadding,
                    fragment = this@MeetingSchedulerFragment,
                    noBackArrowOnToolbar = !isTwoColumnView,
                    subjectText = subject,
                    selInvitees = selectedInvitees,
                    showErrorDialog = isAlertDialogEnabled
                )
            },
            containerColor = containerColor
        ) { innerPadding ->
            MeetingSchedulerContent(
                subject,
                meetingSchedulerData.timeZoneText,
                meetingSchedulerData.startTimeText,
                meetingSchedulerData.endTimeText,
                meetingSchedulerData.invitees,
                selectedRooms,
                meetingSchedulerData.meetingClassificationInfo,
                maxShownInvitees,
                inviteesColumnNumber,
                meetingSchedulerData.meetingLinkTitle,
                meetingSchedulerData.meetingLinkSubTitle,
                meetingSchedulerData.canEditMeetingLink,
                meetingSchedulerData.passwordText,
                meetingSchedulerData.showPassword,
                description,
                meetingSchedulerData.canEditDescription,
                meetingSchedulerData.showScheduleAssistant,
                meetingSchedulerData.showAddRoom,
                innerPadding
            )
        }
        // A blank toolbar text is taken as not yet loaded. The spinner box is composed after the
        // Scaffold, so it sits over the top of the screen until the text is filled.
        if (meetingSchedulerData.toolBarText.isEmptyOrBlank()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp)
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // Display an indeterminate progress bar with default settings
                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    modifier = Modifier.size(32.dp)
                )
            }
        }

        // display error dialog
        errorAlert?.let { errorAlertData ->
            if (isAlertDialogEnabled.value) {
                // In the alert pair, first is the message and second is the title.
                WebexAlertDialog.showOkOnlyInfoAlert(
                    isVisible = isAlertDialogEnabled.value,
                    message = errorAlertData.first,
                    title = errorAlertData.second,
                    okButtonLabel = stringResource(R.string.LS_Ok),
                    onOkButtonClick = {
                        isAlertDialogEnabled.value = false
                    }
                )
            }
        }
    }

    /**
     * Sends the scheduled telemetry, recurring or one-off depending on whether a rule description
     * exists. It then runs the suggested-slot telemetry, adds co-hosts and returns the view
     * model's scheduling result.
     */
    internal fun scheduleMeeting(selectedInvitees: List<MeetingInvitee>): Boolean {
        if (meetingSchedulerData.rRuleDescription.isNotEmptyOrBlank()) {
            MeetingsTelemetry.sendInAppRecurrenceMeetingScheduledEvent()
        } else {
            MeetingsTelemetry.sendInAppScheduledEvent()
        }

        // Runs before the view model schedules, so the flags change whether or not scheduling
        // succeeds.
        onScheduleTappedForSuggestedTelemetry()

        selectedInvitees.forEach {
            TeamsLogger.debug("InAppMeetingInvitees", "invitee isCohost: ${it.isCohost} showCoHost: ${it.showCohostButton}")
            // Unlike startAddInvitees, this only adds co-hosts; invitees without the flag are not
            // demoted here.
            if (it.isCohost) {
                meetingSchedulerVM.makeCohost(it)
            }
        }

        // The Boolean comes straight from the view model; this fragment does not close itself on
        // it.
        return meetingSchedulerVM.scheduleMeeting()
    }

    /**
     * The form used by ScreenContent. maxInvitees becomes the invitee list's limit, and
     * maxAttendees, which receives inviteesColumnNumber, becomes its lines argument.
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
        // One scroll state shared by the subject and description focus handlers, so focusing
        // either scrolls this column.
        val scrollState = rememberScrollState()
        // Scroll animations are suspend calls, so the focus callbacks launch them in this
        // composition-bound scope.
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The title and subtitle header appears only when the subtitle text is non-empty.
            val subTitleText = meetingSchedulerVM.scheduleSubTitleText
            if (subTitleText.isNotEmpty()) {
                MeetingScheduleSubject(
                    scheduleViewTitle = meetingSchedulerVM.scheduleViewTitleText,
                    subTitle = subTitleText
                )
            }

            // True only when updating a meeting and the view model says the edit applies to the
            // whole series. It gates the recurrence section below.
            val isOperateOnSeries = meetingSchedulerData.isMeetingUpdate && meetingSchedulerData.isOperateOnSeries
            TeamsLogger.debug("InAppMeetingScheduler", "operateOnSeries:${meetingSchedulerData.isOperateOnSeries} args:${args.operateOnSeries} editSeriesMeeting:$isOperateOnSeries")

            // Collected with lifecycle awareness, so the invitee callbacks pass the latest
            // selection to startAddInvitees.
            val selectedInvitees by meetingSchedulerVM.selectedInvitees.collectAsStateWithLifecycle()

            // The banner appears only when the recurrence flag is on, the meeting is being updated
            // and the navigation args mark it recurring. Its text says whether the series or a
            // single occurrence is being edited.
            if (mobileSettingsViewModel.isRecurrenceFeatureEnabled &&
                meetingSchedulerData.isMeetingUpdate && args.isRecurring) {
                if (meetingSchedulerData.isOperateOnSeries)
                EditRecurrenceIconBanner(stringResource(R.string.LS_RecurrenceEditSeriesMeetingText))
                else
                EditRecurrenceIconBanner(stringResource(R.string.LS_RecurrenceEditSingleMeetingText))
            }

            // Clearing sends an empty TextFieldValue to the view model. Focus scrolls to the top
            // so the field is visible.
            MeetingSubject(
                subjectText = subject,
                onTextCleared = {
                    meetingSchedulerVM.onSubjectTextChange(TextFieldValue(""))
                },
                onTextUpdated = {
                    meetingSchedulerVM.onSubjectTextChange(it)
                },
                onFocus = {
                    scope.launch { scrollState.animateScrollTo(0) }
                }
            )
            HorizontalSpacer(width = 8.dp)

            ItemDivider()

            // Meeting classification
            if(meetingSchedulerData.showMeetingClassification){
             // The section needs the current id to match one of the listed classifications. With
             // no match it is hidden even when showMeetingClassification is true.
             val foundClassification = info.classifications.find { item -> item.classificationId == info.meetingClassificationId }
             if(foundClassification != null) {
                 // Editing is blocked when classification is disabled or when the link is PMR;
                 // either condition alone makes the row read-only.
                 val isClassificationEditable = !meetingSchedulerData.isMeetingClassificationDisabled && !meetingSchedulerVM.isMeetingLinkPMR()
                 MeetingClassificationSection(
                     info,
                     foundClassification,
                     isClassificationEditable,
                     onClick = { openClassificationDetailsUI() }
                 )
                 ItemDivider()
             }
            }
            // Start time
            MeetingStart(startDateTime, onStartDate = {
                datePicker(
                    meetingSchedulerData.startTimeInMillis,
                    DateTimeType.START
                )
            }, onStartTime = {
                timePicker(
                    meetingSchedulerData.startTimeInMillis,
                    DateTimeType.START
                )
            })

            // End time
            MeetingEnd(endDateTime, onEndDate = {
                datePicker(
                    meetingSchedulerData.endTimeInMillis,
                    DateTimeType.END
                )
            }, onEndTime = {
                timePicker(
                    meetingSchedulerData.endTimeInMillis,
                    DateTimeType.END
                )
            })

            // Time zone
            TimeZoneSelection(timeZoneText, true) {
                // The time zone picker opens as a dialog or through navigation; its result comes
                // back under timeZoneListFragmentKey.
                openTimeZoneUI()
            }
            ItemDivider()

            // Suggested Time Slots
            val suggestedTimeSlots = meetingSchedulerVM.suggestedTimeSlots
            // This block is skipped when the list is empty, so the displayed event waits until
            // slots actually appear.
            if (suggestedTimeSlots.isNotEmpty()) {
                // Called from composition; hasSuggestedTimeBeenDisplayed keeps repeated
                // recompositions from sending the event again.
                markSuggestedTimeDisplayedIfNeeded()
                val suggestedTimeSlotsLabel = meetingSchedulerVM.suggestedTimeSlotsLabel
                // Picking a slot first records the selection, which resets the override flag. It
                // then raises isApplyingSuggestedSlot around the time update, and the finally
                // block lowers it even if the update throws.
                SuggestedTimeSlots(
                    slots = suggestedTimeSlots,
                    label = suggestedTimeSlotsLabel,
                    onSlotSelected = { timeSlot ->
                        markSuggestedTimeSelectedIfNeeded()
                        isApplyingSuggestedSlot = true
                        try {
                            // Update the meeting scheduler's start and end time with the selected time slot
                            meetingSchedulerVM.updateMeetingTime(
                                start = Instant.ofEpochMilli(timeSlot.startTime),
                                end = Instant.ofEpochMilli(timeSlot.endTime)
                            )
                        } finally {
                            // Reset in finally, so a failed update cannot leave later manual edits
                            // wrongly marked as slot-driven.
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
                // Shown for new meetings or series updates while the flag is on. Editing a single
                // occurrence hides it.
                Recurrence(meetingSchedulerData.rRuleDescription, true) {
                    openRecurrenceUI()
                }
                // Keyed on the rule description, so it runs on first composition and again
                // whenever the description changes. Opening a series that already has a rule
                // therefore sends the event once straight away.
                LaunchedEffect(meetingSchedulerData.rRuleDescription) {
                    if(meetingSchedulerData.rRuleDescription.isNotEmptyOrBlank()){
                        MeetingsTelemetry.sendSchedulerRecurrenceUpdatedEvent()
                    }
                }
                // The divider belongs to the recurrence section and disappears with it.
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
                // The whole row and the leading item both open the invitee screen, so either tap
                // target gives the same result.
                SchedulingItemWithLeadingIcon(
                    icon = com.daltadex.teams.palette.R.drawable.ic_people_regular,
                    titleText = stringResource(com.daltadex.teams.R.string.meeting_scheduler_invitees),
                    onClick = { startAddInvitees(selectedInvitees) }
                )
                // The arrow has an empty content description, so accessibility services skip it;
                // the row itself carries the button role.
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
                // Shows at most maxInvitees entries, laid out with maxAttendees as lines. Both a
                // tap and the more action open the full invitee screen.
                Invitees(
                    modifier = Modifier.padding(top = 2.dp),
                    meetingInvitees = invitees,
                    limit = maxInvitees,
                    lines = maxAttendees,
                    onClick = { startAddInvitees(selectedInvitees) },
                    onMore = { startAddInvitees(selectedInvitees) }
                )
                // The availability check is offered only when there are invitees and the data
                // allows it, because the button sits inside the non-empty branch.
                if (showCheckAvailability) {
                    WebexButton.SecondaryOutlinedButton(
                        text = stringResource(id = com.daltadex.teams.R.string.meeting_scheduler_check_availability),
                        modifier = Modifier.padding(
                            start = 12.dp,
                            top = 5.dp,
                            end = 12.dp,
                            bottom = 16.dp
                        ),
                        onClick = ::checkAvailability
                    )
                }
            }

            // Drawn whether or not invitees exist, so it always separates invitees from the rooms
            // and link sections.
            ItemDivider()
            // Rooms
        if (showAddRooms) {
            // The rooms screen gets the current rooms and invitees plus the time window and time
            // zone. Its result comes back under addRoomFragmentKey and replaces the room list.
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
                        // The dialog path repeats the navigation values under explicit keys and
                        // adds showFragmentAsDialog.
                        val dialogArgs = Bundle().apply {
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
                        dialog.show(fm, "MEETING_ADD_ROOMS_DIALOG_FRAGMENT")
                    }
                } else {
                    // Qualified with the fragment because this runs inside a composable lambda.
                    this@MeetingSchedulerFragment.navigateTo(com.daltadex.teams.R.id.addRoomFragment, navArgs)
                }
            })
            ItemDivider()
        }

            // Meeting link
            MeetingLink(meetingLink, meetingLinkLabel.orEmpty(), isLinkEnabled) {
                // openMeetingLinkUI returns without doing anything when the link cannot be edited,
                // even though the row still receives taps.
                openMeetingLinkUI()
            }

            ItemDivider()
            // Password
            if (showPassword) {
                // Decides which password label the row shows.
                val showPasswordNewText = mobileSettingsViewModel.isSchedulerMeetingPasswordEnabled
                // The password screen gets the current password plus the time window and ids. Its
                // result returns under passwordRequestKey, where a blank value is ignored.
                Password(
                    password.orEmpty(), showPasswordNewText, onClick = {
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
                                // Same values as the navigation bundle, under explicit keys, for
                                // the dialog instance.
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
                            // Qualified with the fragment, as in the room handler, because this
                            // runs inside a lambda.
                            this@MeetingSchedulerFragment.navigateTo(com.daltadex.teams.R.id.UpdatePasswordFragment, navArgs)
                        }
                    })
                // Shown only with the password row.
                ItemDivider()
            }
            // Description
            HorizontalSpacer(width = 8.dp)
            // Focus scrolls to the bottom of the column so the description field stays in view
            // above the keyboard.
            Description(showDescription, description, onTextCleared = {
                meetingSchedulerVM.onDescriptionTextChange(TextFieldValue(""))
            }, onTextUpdated = {
                meetingSchedulerVM.onDescriptionTextChange(it)
            }, onFocused = {
                scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
            })
            // Spacing and a final divider close the form.
            HorizontalSpacer(width = 8.dp)
            ItemDivider()

        }
    }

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
        // Unlike the other overload, this one takes no content padding and leaves the Column
        // unpadded. With 18 positional arguments, the preview's call can only match this overload,
        // because the other one also requires contentPadding.
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        // Collected here too, so the invitee callbacks pass the latest selection.
        val selectedInvitees by meetingSchedulerVM.selectedInvitees.collectAsStateWithLifecycle()

        Column(modifier = Modifier.verticalScroll(scrollState)) {
            val scheduleSubTitleText = meetingSchedulerVM.scheduleSubTitleText
            if (scheduleSubTitleText.isNotEmpty()) {
                // The same header rule as the other overload: it appears only with a non-empty
                // subtitle.
                MeetingScheduleSubject(meetingSchedulerVM.scheduleViewTitleText, scheduleSubTitleText)
            }
            // Positional order is the text value, clear, update, then focus; focus scrolls to the
            // top.
            MeetingSubject(
                subject,
                { meetingSchedulerVM.onSubjectTextChange(TextFieldValue("")) },
                { meetingSchedulerVM.onSubjectTextChange(it) },
                { coroutineScope.launch { scrollState.animateScrollTo(0) } }
            )
            HorizontalSpacer(8.dp)
            ItemDivider()
            // errSubject holds the start date/time pair and dateInfo the end pair; both are shown
            // as they stand.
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
            // Always passes true, as the other overload does.
            TimeZoneSelection(timeZoneName, true) { openTimeZoneUI() }
            ItemDivider()
            // The recurrence row always appears here with a fixed label, with no feature flag or
            // update check.
            Recurrence("Recurrence", true) { openRecurrenceUI() }
            // The whole row opens the invitee screen, as in the other overload.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { startAddInvitees(selectedInvitees) },
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Positional arguments; the trailing lambda opens the invitee screen like the row
                // does.
                SchedulingItemWithLeadingIcon(
                    Modifier,
                    com.daltadex.teams.palette.R.drawable.ic_people_regular,
                    stringResource(R.string.meeting_scheduler_invitees),
                    false,
                    true
                ) { startAddInvitees(selectedInvitees) }
                // This arrow carries the invitees label as its content description, unlike the
                // empty one in the other overload.
                Icon(
                    painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_arrow_right_regular),
                    contentDescription = stringResource(R.string.meeting_scheduler_invitees),
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .size(18.dp, 24.dp),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                )
            }
            if (invitees.isNotEmpty()) {
                // inviteeSize is the display limit and maxInviteeSize the lines value, in the same
                // order as the named arguments elsewhere.
                Invitees(
                    Modifier.padding(top = 2.dp),
                    invitees,
                    inviteeSize,
                    maxInviteeSize,
                    { startAddInvitees(selectedInvitees) },
                    { startAddInvitees(selectedInvitees) }
                )
                // The availability check again depends on a non-empty invitee list.
                if (showSchedulingAvailability) {
                    // Positional order is click handler, modifier, then label.
                    WebexButton.SecondaryOutlinedButton(
                        ::checkAvailability,
                        Modifier.padding(start = 12.dp, top = 5.dp, end = 12.dp, bottom = 16.dp),
                        stringResource(R.string.meeting_scheduler_check_availability)
                    )
                }
            }
            // Separates invitees from rooms whether or not either section shows.
            ItemDivider()
            // Rooms come from CmsServerUrl here; the navigation and dialog flow is the same as in
            // the other overload.
            if (isMeetingRoomsEnabled) {
                AddRoom(CmsServerUrl) {
                    val roomSelected = CmsServerUrl.toTypedArray()
                    val startTimeInMillis = meetingSchedulerData.startTimeInMillis
                    val endTimeInMillis = meetingSchedulerData.endTimeInMillis
                    val timeZoneItem = meetingSchedulerData.timeZoneItem
                    // Invitees are turned into an array separately for the builder and for the
                    // dialog bundle.
                    val builder = AddRoomFragmentArgs.Builder(roomSelected, invitees.toTypedArray())
                    builder.setConversationId(args.conversationId)
                    builder.setMeetingId(args.meetingId)
                    builder.setEventId(args.eventId)
                    builder.setStartTime(startTimeInMillis)
                    builder.setEndTime(endTimeInMillis)
                    builder.setTimeZone(timeZoneItem)
                    val bundle = builder.build().toBundle()
                    // Without a TeamsActivity host the fragment manager is null and no dialog
                    // opens.
                    if (isShowAsDialog) {
                        val fragmentManager = (activity as? TeamsActivity)?.supportFragmentManager
                        if (fragmentManager != null) {
                            val addRoomFragment = AddRoomFragment.newDialogInstance()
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
                        // Outside a composable lambda receiver, navigateTo resolves against the
                        // fragment directly.
                        navigateTo(R.id.addRoomFragment, bundle)
                    }
                }
                ItemDivider()
            }
            // The link row opens the link editor, and only when editing is allowed.
            MeetingLink(meetingLinkUrl, meetingLinkLabel, userMeetingLinkEnabled) { openMeetingLinkUI() }
            ItemDivider()
            // isPermanentSpace gates the password row, which is shown with false for the
            // newer-text flag and a click handler that does nothing.
            if (isPermanentSpace) {
                Password(password, false) {}
                ItemDivider()
            }
            HorizontalSpacer(8.dp)
            // descriptionError fills the first parameter, the one the other overload fills with
            // showDescription.
            Description(
                descriptionError,
                conversationDescription,
                { meetingSchedulerVM.onDescriptionTextChange(TextFieldValue("")) },
                { meetingSchedulerVM.onDescriptionTextChange(it) },
                { coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) } }
            )
            // Closes the form with spacing and a divider.
            HorizontalSpacer(8.dp)
            ItemDivider()
        }
    }

    /**
     * A design-time preview in the dark theme with fixed sample data; it never touches the view
     * model's time or invitee state.
     */
    @Preview
    @Composable
    private fun PreviewMeetingSchedulerContent() {
        // A fake time zone whose display name is passed as the time zone text.
        val fakeTimeZone =
            TimezoneItem().apply {
                jodaId = "America/Hawaii"
                zoneCode = "-1000"
                displayName = "(UTC-10:00) Hawaii"
            }

        val invitees =
            mutableListOf<MeetingInvitee>().apply {
                // Six invitees with fresh random ids on each render, more than the display limit
                // of 4 passed below.
                repeat(6) { index ->
                    add(
                        MeetingInvitee().apply {
                            contactId = UUID.randomUUID()
                            displayName = "Invitee $index"
                        },
                    )
                }
            }

        // One entry flagged as a meeting room fills the rooms section.
        val rooms =
            mutableListOf<MeetingInvitee>().apply {
                add(
                    MeetingInvitee().apply {
                        contactId = UUID.randomUUID()
                        isMeetingRoom = true
                        displayName = "Room"
                    },
                )
            }

        // The dark theme shows the form's colours against the dark palette.
        WebexTeamsTheme(ThemeType.DARK) {
            // The 18 positional arguments select the overload without contentPadding, so the
            // preview shows that layout.
            MeetingSchedulerContent(
                TextFieldValue("Fake Subject"),
                fakeTimeZone.displayName,
                Pair("Tues, Jan 18", "8:00 AM"),
                Pair("Tues, Jan 18", "8:30 AM"),
                invitees,
                rooms,
                MeetingClassificationInfo(),
                4,
                2,
                "Personal Meeting Room",
                "https://sampleuser@meetings.example",
                true,
                "12345",
                true,
                TextFieldValue(""),
                true,
                true,
                true,
            )
        }
    }
}
