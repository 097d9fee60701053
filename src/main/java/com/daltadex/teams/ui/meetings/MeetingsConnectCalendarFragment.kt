/*
 * Shows the Meetings tab's first-run screen in Compose: a demo meeting card and a prompt to
 * connect the device calendar. Tapping connect requests calendar read permission. The permission
 * result is recorded in CalendarPickerViewModel and Settings, then navigateToLocalCalendarSetting
 * opens calendar settings, either as a dialog or by navigation. Tapping the demo card starts an
 * instant meeting through PersonalRoomViewModel, observes the URL it emits and passes that URL to
 * JoinMeetingHelper. initializeData must run before these actions, which is why it is called in
 * onCreateView before the content is set.
 */
package com.daltadex.teams.ui.meetings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.LocalCalendarAuthorization
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.localcalendars.CalendarOptionsFragment
import com.daltadex.teams.ui.localcalendars.CalendarPickerViewModel
import com.daltadex.teams.ui.localcalendars.LocalCalendarSettingsFragment
import com.daltadex.teams.ui.meetings.recordings.MeetingsTabsFragment
import com.daltadex.teams.ui.meetings.views.DemoMeetingView
import com.daltadex.teams.ui.meetings.views.MeetingTabEmptyState
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingsConnectCalendarFragment : BaseFragment() {

    private val calendarPickerViewModel: CalendarPickerViewModel by viewModel()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val personalRoomViewModel: PersonalRoomViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val meetingsViewModel: MeetingsViewModel by viewModel()
    /**
     * Scoped to the hosting activity rather than this fragment, so the fold state read in
     * ContentView is the activity's shared value.
     */
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val deviceInfoManager: DeviceInfoManager by inject()

    /**
     * Created lazily on first use, which is initializeData during onCreateView, so the helper is
     * built only once the fragment is attached.
     */
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }
    /**
     * Holds the last URL emitted by the personal room model; while it is empty, joinInstantMeeting
     * does nothing.
     */
    private var instantMeetingUrl = ""

    /**
     * Enabled from construction, so while registered it consumes every back press. It forwards to
     * the activity's Meet tab handling only when nested in MeetingsTabsFragment inside a
     * TeamsActivity; otherwise the press is swallowed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (parentFragment as? MeetingsTabsFragment)?.let {
                (activity as? TeamsActivity)?.handleTabBackPresses(NavigationTabType.Meet)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Initialize necessary data
        initializeData()

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down with the view and not when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTheme {
                    ContentView()
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same callback object outlives each view, so it is registered again for every new
        // view lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback explicitly so the reused object is free before the next
        // onViewCreated adds it again.
        onBackPressedCallback.remove()
    }

    @Composable
    fun ContentView() {
        // The LiveData is observed with false as the initial value, so the screen starts out
        // treated as not folded.
        val isFold by applicationViewModel.isFold().observeAsState(false)
        // Recomputed on each recomposition: a device that reports an expanded screen, or a fold,
        // selects dialog presentation for the settings screens.
        val isExpandedScreen = deviceInfoManager.isExpandedScreen(requireActivity()) || isFold
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DemoMeetingView(
                startMeetingAction = {
                    MeetingsTelemetry.sendStartDemoMeetOnMeetingsTabFTEEvent()
                    testWebexMeeting()
                },
            )
            MeetingTabEmptyState(
                iconRes = com.daltadex.teams.palette.R.drawable.ic_connect_calendar,
                title = stringResource(R.string.meeting_connect_local_calendar),
                description = stringResource(R.string.meeting_manage_calendar_info),
                buttonText = stringResource(R.string.meeting_connect_calendar_button),
                showButton = true,
                onClick = {
                    MeetingsTelemetry.sendConnectCalendarOnMeetingsTabFTEEvent()
                    requestCalendarAccessPermission(isExpandedScreen)
                },
            )
        }
    }

    private fun requestCalendarAccessPermission(isExpand: Boolean) {
        // Acts only when the permission is missing, so tapping connect with access already granted
        // does nothing. With no permissionHandler, the user goes straight to settings without a
        // prompt.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CALENDAR)) {
            if (permissionHandler != null) {
                permissionHandler?.requestUserPermissions(
                    PermissionRequest.READ_CALENDAR,
                    callback = { requestCode: PermissionRequest, _ ->
                        handlePermissionResult(requestCode, isExpand)
                    }
                )
            } else {
                navigateToLocalCalendarSetting(R.id.meetingsTabsFragment, isExpand)
            }
        }
    }

    /**
     * Non-calendar request codes are ignored, so this path neither records state nor navigates for
     * them.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest, isExpand: Boolean) {
        when (requestCode) {
            PermissionRequest.READ_CALENDAR -> {
                // Settings is resolved from the Koin scope at callback time rather than held as a
                // field.
                val settings = getKoinScope().get<Settings>()
                // Grant status is checked again from the system; the callback's second argument is
                // ignored.
                val permissionsGranted =
                    permissionsHelperV2.hasAllPermissions(requestCode)
                // Authorization state is written only while the fragment is attached, but the
                // navigation below runs after either outcome.
                if (isAdded) {
                    if (permissionsGranted) {
                        TeamsLogger.info("Calendar", "Calendar read access granted.")
                        calendarPickerViewModel.apply {
                            setLocalCalendarAuthorizationStatus(LocalCalendarAuthorization.Authorized)
                            handleDeviceCalendarPermission(true)
                        }
                        settings.hasPermanentlyDeniedCalendarPermissions = false
                    } else {
                        // Any refusal is recorded as permanently denied, and the Settings flag is
                        // set to match.
                        TeamsLogger.info(
                            "Calendar",
                            "Calendar read access permanently denied."
                        )
                        calendarPickerViewModel.apply {
                            setLocalCalendarAuthorizationStatus(LocalCalendarAuthorization.DeniedPermanently)
                            handleDeviceCalendarPermission(false)
                        }
                        settings.hasPermanentlyDeniedCalendarPermissions = true
                    }
                }
                navigateToLocalCalendarSetting(R.id.meetingsTabsFragment, isExpand)
            }
            else -> {
                // Ignore not cared permission response
            }
        }
    }

    /**
     * The target is chosen by two flags. With the settings flag on and isExpand true,
     * CalendarOptionsFragment is shown as a dialog; with both false, navigation goes to the local
     * calendar screen with navigateUpTo set to destination. destination is used only when the
     * settings flag is off.
     */
    private fun navigateToLocalCalendarSetting(destination: Int, isExpand: Boolean) {
        val parentActivity = activity
        // Without an attached activity there is no fragment manager to show a dialog on, so
        // nothing happens.
        if (parentActivity != null) {
            if (mobileSettingsViewModel.isCalendarSettingsEnabled) {
                TeamsLogger.debug("Meetings", "navigate to new calendarOptions")
                if (isExpand) {
                    CalendarOptionsFragment.newInstance(true)
                        .show(parentActivity.supportFragmentManager, "CALENDAR_OPTIONS_FRAGMENT")
                } else {
                    findNavController().navigateOrCatch(
                        R.id.nav_settings_calendar_options,
                        bundleOf(),
                    )
                }
            } else {
                TeamsLogger.debug("Meetings", "navigate to localCalendarSettings")
                if (isExpand) {
                    LocalCalendarSettingsFragment.newInstance(true, destination).show(
                        parentActivity.supportFragmentManager,
                        "MEETING_ADD_CALENDAR_SETTING_FRAGMENT"
                    )
                } else {
                    findNavController().navigateOrCatch(
                        R.id.nav_settings_local_calendar,
                        bundleOf("navigateUpTo" to destination)
                    )
                }
            }
        }
    }

    private fun initializeData() {
        // Create JoinMeetingHelper instance and initialize it
        joinMeetingHelper.initialize()
        // The personal room model is keyed to the signed-in user's contact id from the avatar
        // model, which startInstantMeeting relies on later.
        personalRoomViewModel.initialize(avatarViewModel.selfContactId)
    }

    // Special logic to start a webex meeting. need to call joinMeeting here.
    private fun testWebexMeeting() {
        // Start an instant webex meeting
        this.personalRoomViewModel.startInstantMeeting("join_from_meeting_start")

        // Observe the events from the view model
        this.personalRoomViewModel.instantMeetingUrl.removeObservers(viewLifecycleOwner)
        // Clearing both streams first keeps a single observer of each. Without this, every tap on
        // the demo card would add another observer, and one URL emission would trigger several
        // joins or duplicate error dialogs.
        this.personalRoomViewModel.errorAlertEvent.removeObservers(viewLifecycleOwner)
        this.personalRoomViewModel.instantMeetingUrl
            .observe(viewLifecycleOwner) {
                // If the stream already holds a URL from an earlier start, a new LiveData observer
                // receives it at once, so a join can start before the new meeting reports its URL.
                instantMeetingUrl = it
                // Call join meeting logic to join the started instant meeting
                joinInstantMeeting()
            }

        this.personalRoomViewModel.errorAlertEvent
            .observe(viewLifecycleOwner) {
                // Each emitted alert opens its own dialog.
                showMessageDialog(it)
            }
    }

    private fun joinInstantMeeting() {
        // Check if instantMeetingUrl is valid and call join meeting logic with the meeting url
        if (instantMeetingUrl.isNotEmpty()) {
            // Create join meeting params instance, and set all parameters needed.
            val params =
                RequestJoinMeetingParams(
                    value = instantMeetingUrl,
                    callOrigin = "join_instant_fte_meetings_tab"
                )

            // Call join meeting in helper
            val joinStatus = joinMeetingHelper.handleJoinMeeting(params)
            // The join status is only logged; an unhandled status gets no further action here.
            if (joinStatus.handled()) {
                TeamsLogger.debug("InstantMeeting", "Handled by RequestJoinMeetingViewModel, origin: join_instant_fte_meetings_tab")
            }
        }

    }

    /**
     * Builds a cancelable alert with one button whose handler is empty, so both the button and
     * cancelling just dismiss it.
     */
    private fun showMessageDialog(msgAlert: MessageAlert) {
        val builder = WebexAlertDialog.Builder(requireContext())
        builder.setTitle(msgAlert.title)
        builder.setMessage(msgAlert.message)
        // Set up the buttons
        builder.setPositiveButton(msgAlert.okButtonLabel) { _: DialogInterface, _: Int -> }
        builder.setCancelable(true)
        builder.show()
    }

}
