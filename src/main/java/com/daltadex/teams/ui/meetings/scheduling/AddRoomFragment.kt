/*
 * Runs the room-picking screen of meeting scheduling as a Compose view, with a search view model
 * set to room queries and a schedule view model that holds the chosen rooms. onCreate has to run
 * before the view is built: it sets up the search, initializes the schedule from the navigation
 * args, seeds any preselected rooms and fixes the invitee list. The screen's callbacks add or
 * remove rooms, open room details, check availability, or hand the rooms back to the previous
 * screen as a fragment result. The dialog flag decides whether back actions dismiss or navigate
 * up, and how the availability screen opens.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.meetings.AddRoomContextMenuItemType
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class AddRoomFragment : DialogableFragment() {
    /**
     * Assigned only in onCreate, so reading it earlier throws; checkAvailability merges it with
     * the selected rooms.
     */
    private lateinit var selectedInvitees: Array<MeetingInvitee>
    private val args: AddRoomFragmentArgs by navArgs()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    internal val searchViewModel: SearchViewModel by viewModel()
    internal val meetingSchedulerVM: MeetingScheduleViewModel by viewModel()

    /**
     * Read through on every access, so it always reflects the data the view model holds at that
     * moment.
     */
    private val meetingSchedulerData: MeetingSchedulerData
        get() = meetingSchedulerVM.meetingScheduleData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Query type and action are set before the search is initialized below, so the
        // initialization sees the room query settings.
        searchViewModel.currentQueryType = QueryType.MeetingRooms
        searchViewModel.action = SearchViewModel.SearchActions.MEETING_ROOM
        // init search for rooms
        searchViewModel.initSearchWithQueryType(false)

        // Missing ids fall back to NULL_UUID and a missing event id to an empty string; times and
        // time zone pass through unchanged.
        meetingSchedulerVM.initialize(
                args.conversationId ?: NULL_UUID,
                meetingId = args.meetingId ?: NULL_UUID,
                eventId = args.eventId ?: "",
                timeZoneItem = args.timeZone,
                startTimeInMillis = args.startTime,
                endTimeInMillis = args.endTime
        )

        // A null or empty room array adds nothing, so the view model keeps only what initialize
        // produced.
        args.roomSelected?.let {
            if (it.isNotEmpty()) {
                meetingSchedulerVM.addRooms(it.toList())
            }
        }

        // A non-empty invitee array from the args wins; null or empty falls back to the invitees
        // in the schedule data after initialize, e.g. an empty array leads to the schedule's own
        // list being copied.
        args.inviteesSelected?.takeIf { it.isNotEmpty() }?.let {
            selectedInvitees = it
        } ?: run {
            selectedInvitees = meetingSchedulerData.invitees.toTypedArray()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val selectedRooms = meetingSchedulerVM.selectedRooms

            // Disposes the composition when the view tree's lifecycle is destroyed, so it is tied
            // to the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            WebexTeamsTheme(themeType = getToolkitThemeType()) {
                AddRoomScreen(
                        useTertiaryBackground = isShowAsDialog,
                        useSecondaryBackground = OSUtils.isMediumOrExpandedDevice(context = context),
                        searchViewModel = searchViewModel,
                        scheduleMeetingViewModel = meetingSchedulerVM,
                        selectedRooms = selectedRooms,
                        onRoomSelected = remember {
                            { room: MeetingInvitee ->
                                meetingSchedulerVM.addRooms(listOf(room))
                            }
                        },
                        onAddRoomMenuClick = remember {
                            { type: AddRoomContextMenuItemType, invitee: MeetingInvitee ->
                                handleOnMenuClickAction(type, invitee)
                            }
                        },
                        onRoomClickAction = remember {
                            { invitee: MeetingInvitee ->
                                startRoomDetailsFragment(null, invitee.contactId)
                            }
                        },
                        onNavigationClick = remember {
                            {
                                if (isShowAsDialog) {
                                    // back from dialog sheet, close and leave inviteeSelected unchanged
                                    dismiss()
                                } else {
                                    handleNavigateUp()
                                }
                            }
                        },
                        onCheckIconClicked = remember(selectedRooms) {
                            {
                                // This lambda is remembered with selectedRooms as its key, so it
                                // is rebuilt when that list instance changes and returns the
                                // current selection instead of the one from the first composition.
                                setResultAndGoBack(selectedRooms)
                            }
                        },
                        onBackClick = remember {
                            {
                                // Back behaves the same as the navigation icon: dismiss when shown
                                // as a dialog, otherwise navigate up.
                                if (isShowAsDialog) {
                                    dismiss()
                                } else {
                                    handleNavigateUp()
                                }
                            }
                        },
                        onCheckAvailabilityClick = remember {
                            {
                                checkAvailability()
                            }
                        },
                )
            }
        }
    }

    /**
     * Does nothing at all when the room info setting is off; the screen passes a null contact, so
     * only the contact id identifies the room.
     */
    internal fun startRoomDetailsFragment(
            meetingDetailsContact: MeetingDetailsContact?,
            uuid: UUID
    ) {
        if (mobileSettingsViewModel.isMeetingRoomInfoEnabled) {
            MeetingsTelemetry.sendRoomDetailFromAddRoomsViewedEvent()

            val args = Bundle().apply {
                putParcelable("meetingDetailRoom", meetingDetailsContact)
                putSerializable("contactId", uuid)
            }

            findNavController().navigateOrCatch(R.id.meetingRoomCardFragment, args)
        }
    }

    /**
     * The result is set before popping, so it is already stored when the previous screen resumes.
     */
    internal fun setResultAndGoBack(data: List<MeetingInvitee>) {
        setRoomAsResult(data)
        popBackStack()
    }

    /**
     * DeleteRoom is the only menu type, and it removes the room through the view model, which
     * updates selectedRooms for the screen.
     */
    internal fun handleOnMenuClickAction(type: AddRoomContextMenuItemType, room: MeetingInvitee) {
        when (type) {
            AddRoomContextMenuItemType.DeleteRoom -> meetingSchedulerVM.removeRoom(room)
        }
    }

    /**
     * Stores the result on the parent fragment manager under "addRoomFragmentKey"; the list is
     * copied into an ArrayList because putParcelableArrayList requires one.
     */
    private fun setRoomAsResult(rooms: List<MeetingInvitee>) {
        TeamsLogger.debug("InAppMeetingScheduler", "setRoomAsResult(): Room size = ${rooms.size}")
        parentFragmentManager.setFragmentResult(
                "addRoomFragmentKey",
                Bundle().apply {
                    putParcelableArrayList("roomsSelectedBundleKey", rooms.toCollection(ArrayList()))
                }
        )
    }

    internal fun checkAvailability() {
        val startTime = meetingSchedulerData.startTimeInMillis
        val endTime = meetingSchedulerData.endTimeInMillis
        val timeZoneItem = meetingSchedulerData.timeZoneItem
        // Invitees come first, then rooms, e.g. 3 invitees and 2 rooms give 5 entries.
        val invitees = selectedInvitees.plus(meetingSchedulerVM.selectedRooms)

        // Start, end, time zone and invitees are required builder arguments; meeting id and event
        // id are set afterwards through setters. The resulting bundle is used only in the
        // non-dialog branch.
        val extras = ScheduleAssistantFragmentArgs.Builder(
                startTime,
                endTime,
                timeZoneItem,
                invitees,
        ).run {
            setMeetingId(args.meetingId)
            setEventId(args.eventId)
            this
        }.build().toBundle()
        // If the activity is not a TeamsActivity, nothing is shown and the call returns silently.
        if (isShowAsDialog) {
            (activity as? TeamsActivity)?.supportFragmentManager?.let {
                ScheduleAssistantFragment.newDialogInstance().apply {
                    // The dialog branch builds its own bundle by hand with string keys instead of
                    // using the extras built above.
                    arguments = Bundle().apply {
                        putBoolean("showFragmentAsDialog", showsDialog)

                        putSerializable("conversationId", args.conversationId)
                        putSerializable("meetingId", args.meetingId)
                        putString("eventId", args.eventId)

                        putLong("startTime", startTime)
                        putLong("endTime", endTime)
                        putParcelable("timeZone", timeZoneItem)

                        // Same merge as above, invitees then rooms, rebuilt as an ArrayList for
                        // the bundle.
                        putParcelableArrayList(
                                "inviteesSelected",
                                ArrayList(selectedInvitees.toList() + meetingSchedulerVM.selectedRooms.toList())
                        )
                    }
                    show(it, "MEETING_SCHEDULE_ASSISTANT_DIALOG_FRAGMENT")
                }
            }
        } else {
            // Outside dialog mode, the generated argument bundle is passed to the
            // check-availability destination.
            displayMasterDetailLayout(R.id.meetingCheckAvailabilityFragment, extras)
        }
    }

    companion object {
        const val DIALOG_TAG = "MEETING_ADD_ROOMS_DIALOG_FRAGMENT"

        /**
         * Returns an instance with no arguments set; the caller supplies them before showing it.
         */
        fun newDialogInstance() = AddRoomFragment()
    }
}
