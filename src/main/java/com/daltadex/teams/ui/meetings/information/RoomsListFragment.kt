/*
 * Shows the rooms of one meeting in a Compose screen and lets the user forward the meeting to more
 * rooms or open a room's details. onCreate initializes the meeting details and scheduler view
 * models from string arguments, and ContentView renders their state together with feature
 * settings. The add action opens the add-room screen, seeded with the scheduler's times, timezone,
 * invitees and selected rooms. Chosen rooms return as a fragment result under
 * "addRoomFragmentKey", which forwards the meeting and turns on a status banner that onDestroyView
 * turns off again. System back and the toolbar arrow both call handleBackNavigation.
 */
package com.daltadex.teams.ui.meetings.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.TimezoneItem
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsUIState
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.meetings.information.views.AddedRoomsScreen
import com.daltadex.teams.ui.meetings.information.views.RoomsScreenToolbar
import com.daltadex.teams.ui.meetings.scheduling.AddRoomFragmentArgs
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleViewModel
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerData
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Acts as its own FragmentResultListener, so onViewCreated registers this instance for the
 * add-room result.
 */
class RoomsListFragment : BaseFragment(), FragmentResultListener {

    /**
     * Keys read directly from requireArguments, alongside the typed navArgs.
     */
    companion object {
        private const val MEETING_ID = "meetingId"
        private const val CONVERSATION_ID = "conversationId"
        private const val CALL_ID = "callId"
        private const val EVENT_ID = "eventId"
    }

    private val mobileSettingsViewModel:MobileSettingsViewModel by inject()

    /**
     * Passed to AddedRoomsScreen so that room taps come back to this fragment.
     */
    interface OnItemClickCallback {
        fun onItemClick(item: MeetingDetailsContact)
    }

    private val applicationViewModel:TeamsActivity.ApplicationViewModel by activityViewModel()
    private val meetingDetailsViewModel: MeetingDetailsViewModel by viewModel()

    private val meetingSchedulerViewModel: MeetingScheduleViewModel by viewModel()

    /**
     * Read through on each access, so startAddRoomFragment gets the scheduler's current times and
     * invitees.
     */
    private val meetingSchedulerData: MeetingSchedulerData
        get() = meetingSchedulerViewModel.meetingScheduleData

    /**
     * The scheduler's current room list; it is displayed and also used to prefill the add-room
     * screen.
     */
    private val selectedRooms: List<MeetingInvitee>
        get() = meetingSchedulerViewModel.selectedRooms
    private val deviceInfoManager: DeviceInfoManager by inject()

    /**
     * Supplies meetingRooms, which is both shown in the list and counted in the toolbar.
     */
    private val args by navArgs<RoomsListFragmentArgs>()

    private val conversationId by lazy {
        (requireArguments().getString(CONVERSATION_ID)).toUuid()
    }

    private val meetingId by lazy {
        (requireArguments().getString(MEETING_ID)).toUuid()
    }

    private val callId by lazy {
        (requireArguments().getString(CALL_ID)).toUuid()
    }

    /**
     * Falls back to an empty string instead of null when the argument is absent.
     */
    private val eventId by lazy {
        requireArguments().getString(EVENT_ID, "")
    }

    /**
     * Both view models are initialized here, once per fragment instance, before onCreateView
     * builds the UI that reads their state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        meetingDetailsViewModel.initialize(
            meetingId = meetingId,
            callId = callId,
            eventId = eventId
        )

        meetingSchedulerViewModel.initialize(
            conversationId = conversationId,
            meetingId = meetingId,
            eventId = eventId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                WebexTheme {
                    ContentView()
                }
            }
        }
    }

    /**
     * Enabled from creation; onViewCreated adds it to the activity's dispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so the dispatcher drops it with the view; onDestroyView also
        // removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // The key has to match the one the add-room screen uses for its result, and with
        // viewLifecycleOwner the FragmentManager delivers the result only while the view is at
        // least started.
        parentFragmentManager.setFragmentResultListener(
            "addRoomFragmentKey",
            viewLifecycleOwner,
            this
        )
        // Runs each time the view is created, including on returning from the add-room screen.
        meetingSchedulerViewModel.checkMeetingRoomIsPresent()

    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "addRoomFragmentKey") {
            updateSelectedRoom(result)
        }
        // Cleared for every key after handling, so the stored result is not delivered a second
        // time.
        parentFragmentManager.clearFragmentResult(requestKey)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
        // Resets the banner flag that updateSelectedRoom sets after forwarding.
        meetingDetailsViewModel.showMeetingRoomForwardedStatus(showBanner = false)
    }

    @Composable
    fun ContentView() {

        val meetingUIState by meetingDetailsViewModel.meetingDetailsUiState.collectAsStateWithLifecycle()
        // Only a successfully loaded meeting can allow booking; loading, error and empty states
        // all yield false.
        val showBookRoomButton = when (meetingUIState.meetingDetailsUIState) {
            is MeetingDetailsUIState.Success -> {
                meetingUIState.meetingDetails.showBookRoom
            }

            is MeetingDetailsUIState.Loading, is MeetingDetailsUIState.Error, is MeetingDetailsUIState.Empty -> {
                false
            }
        }

        // Both must hold: a Success state with showBookRoom true still hides the add action if
        // isAndroidRoomForwardEnabled is false.
        val showBookRoom =
            mobileSettingsViewModel.isAndroidRoomForwardEnabled && showBookRoomButton

        val showMeetingForwardedStatusBanner =
            meetingDetailsViewModel.showMeetingRoomStatusBanner.observeAsState(false)

        // Either an expanded screen or a fold state switches the toolbar to panel mode and the
        // background to the secondary grouped colour.
        val isExpandedScreenMode = deviceInfoManager.isExpandedScreen(requireActivity())
        val isFoldState = applicationViewModel.isFold().observeAsState(false)
        val noBackArrowOnTopToolbar = isExpandedScreenMode || isFoldState.value

        val surfaceBgColor = if (noBackArrowOnTopToolbar) {
            webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
        } else {
            webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        }

        Scaffold(
            topBar = {
                RoomsScreenToolbar(
                    roomsCount = args.meetingRooms.size,
                    isSettingsPanel = noBackArrowOnTopToolbar,
                    onNavigationClick = {
                        handleBackNavigation()
                    }
                )
            }, containerColor = surfaceBgColor
        ) { paddingValues ->
            Box(Modifier.padding(paddingValues = paddingValues)) {
                // Gets two lists: the scheduler's selected rooms and the rooms passed in the
                // arguments, while the toolbar count uses only the latter.
                AddedRoomsScreen(
                    canAddRoom = showBookRoom,
                    showRequestStatus = showMeetingForwardedStatusBanner.value,
                    meetingSchedulerRooms = selectedRooms,
                    meetingDetailsRooms = args.meetingRooms,
                    listener = onItemClickListener,
                    onAddRoomClick = {
                        startAddRoomFragment(conversationId, meetingId, eventId)
                    }
                )
            }
        }

    }

    /**
     * Taps are ignored unless the meeting room info setting is enabled.
     */
    private val onItemClickListener = object : OnItemClickCallback {
        override fun onItemClick(item: MeetingDetailsContact) {
            if (mobileSettingsViewModel.isMeetingRoomInfoEnabled)
                startRoomDetailsFragment(item)
        }
    }


    /**
     * Telemetry is sent before navigating. The contact goes in as a parcelable and its contactId
     * separately as a serializable.
     */
    private fun startRoomDetailsFragment(meetingDetailsContact: MeetingDetailsContact) {
        MeetingsTelemetry.sendRoomSectionOnRoomsListViewedEvent()
        val bundle = Bundle().also {
            it.putParcelable("meetingDetailRoom", meetingDetailsContact)
            it.putSerializable("contactId", meetingDetailsContact.contactId)
        }
        findNavController().navigateOrCatch(R.id.meetingRoomCardFragment, bundle)
    }

    /**
     * Reads the rooms chosen on the add-room screen and forwards the meeting to them.
     */
    private fun updateSelectedRoom(bundle: Bundle) {

        // Android 13 provides the typed getParcelableArrayList; older releases use the untyped
        // overload.
        val meetingInvitees = if (hasAndroid13()) {
            bundle.getParcelableArrayList("roomsSelectedBundleKey", MeetingInvitee::class.java)
        } else {
            bundle.getParcelableArrayList("roomsSelectedBundleKey")
        }

        // A null or empty list neither forwards the meeting nor shows the banner.
        if (meetingInvitees.isNullOrEmpty().not()) {
            meetingSchedulerViewModel.forwardMeeting(meetingInvitees)
            meetingDetailsViewModel.showMeetingRoomForwardedStatus(showBanner = true)
        }

    }

    private fun startAddRoomFragment(
        conversationUuid: UUID,
        meetingUuid: UUID,
        eventId: String
    ) {

        // Snapshots the current rooms into an array for the navigation arguments; the local
        // shadows the property.
        val selectedRooms = selectedRooms.toTypedArray()

        val startTime = meetingSchedulerData.startTimeInMillis

        val endTime = meetingSchedulerData.endTimeInMillis

        val timezone: TimezoneItem = meetingSchedulerData.timeZoneItem

        // Selected rooms and invitees are the builder's required arguments; IDs, times and
        // timezone are set afterwards before build.
        val addRoomFragmentArgs = AddRoomFragmentArgs.Builder(
            selectedRooms,
            meetingSchedulerData.invitees.toTypedArray()
        ).apply {
            setConversationId(conversationUuid)
            setMeetingId(meetingUuid)
            setEventId(eventId)
            setStartTime(startTime)
            setEndTime(endTime)
            setTimeZone(timezone)
        }.build()

        findNavController().navigateOrCatch(
            R.id.addRoomFragment,
            addRoomFragmentArgs.toBundle()
        )
    }

}
