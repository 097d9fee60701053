/*
 * Hosts the screen for picking invitees for a meeting being scheduled, shown either as a dialog or
 * as a navigation destination. onCreate seeds the schedule view model from the navigation
 * arguments, substituting NULL_UUID and an empty event id when they are absent, and preloads any
 * invitees that were already chosen. onCreateView builds a Compose screen whose callbacks send
 * invitee picks and context-menu actions back to that view model. Tapping the app icon writes the
 * current invitees to a fragment result under "addInviteesFragmentKey" and pops the back stack,
 * and it is the only path here that hands the list back.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.meetings.InviteeContextMenuItemType
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AddInviteesFragment : DialogableFragment() {

    companion object {
        /**
         * Tag that callers can use when showing this fragment as a dialog.
         */
        const val DIALOG_TAG: String = "MEETING_ADD_INVITEES_DIALOG_FRAGMENT"

        fun newDialogInstance() = AddInviteesFragment()
    }

    private val args: AddInviteesFragmentArgs by navArgs()
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val searchPeopleViewModel: SearchViewModel by viewModel()
    private val meetingSchedulerVM: MeetingScheduleViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val deviceInfoManager: DeviceInfoManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, before any view exists, so the search state is set up before the
        // screen first composes.
        searchPeopleViewModel.initSearchWithQueryType(false)
        meetingSchedulerVM.initialize(
            args.conversationId ?: NULL_UUID,
            args.meetingId ?: NULL_UUID,
            args.eventId ?: "",
            timeZoneItem = args.timeZone,
            startTimeInMillis = args.startTime,
            endTimeInMillis = args.endTime
        )
        // A null array and an empty array both skip seeding, so the view model keeps only what
        // initialize gave it.
        val invitees = args.inviteesSelected
        if (!invitees.isNullOrEmpty()) {
            TeamsLogger.debug("InAppMeetingInvitees", "invitees size ${invitees.size}")
            // The same invitees go to both setInvitees and addInvitees, and each call gets its own
            // fresh List built from the array.
            meetingSchedulerVM.setInvitees(invitees.toList())
            meetingSchedulerVM.addInvitees(invitees.toList())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Both flags are read on every composition, and isFold reads false until the LiveData
            // emits, so only an expanded screen switches the grouped background on before that.
            val isExpandedScreen = deviceInfoManager.isExpandedScreen(requireActivity())
            val isFold = applicationViewModel.isFold.observeAsState(false)
            val noBackArrowOnToolbar = isExpandedScreen || isFold.value

            val selectedInvitees = meetingSchedulerVM.selectedInvitees.collectAsStateWithLifecycle()
            // This loop runs inside composition, so makeCohost is called again for every cohost
            // invitee each time selectedInvitees emits and the content recomposes.
            selectedInvitees.value.forEach {
                TeamsLogger.debug(
                    "InAppMeetingInvitees",
                    "invitee isCohost: ${it.isCohost} showCoHost: ${it.showCohostButton}"
                )
                if (it.isCohost) {
                    meetingSchedulerVM.makeCohost(it)
                }
            }
            val meetingScheduleData = meetingSchedulerVM.meetingScheduleData
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            WebexTeamsTheme(themeType = toolkitThemeType) {
                // Picking an invitee calls addInviteeLocal and then addInvitee. Navigation and
                // back both dismiss when the screen is a dialog and navigate up otherwise, and
                // neither sets a result.
                AddInviteesScreen(
                    solidBackground = isShowAsDialog,
                    groupedBackground = noBackArrowOnToolbar,
                    avatarViewModel = avatarViewModel,
                    searchPeopleViewModel = searchPeopleViewModel,
                    invitees = meetingScheduleData.invitees,
                    onInviteeSelected = {
                        meetingSchedulerVM.addInviteeLocal(it)
                        meetingSchedulerVM.addInvitee(it)
                    },
                    onInviteeMenuClickAction = { contextMenu, invitee ->
                        handleOnMenuClickAction(contextMenu, invitee)
                    },
                    onNavigationClick = {
                        if (isShowAsDialog) dismiss() else handleNavigateUp()
                    },
                    onAppIconClicked = {
                        setResultAndGoBack(meetingScheduleData)
                    },
                    onBackPressed = {
                        if (isShowAsDialog) dismiss() else handleNavigateUp()
                    }
                )
            }
        }
    }

    /**
     * The result is set before the back stack is popped, so it is already stored when the previous
     * screen resumes.
     */
    private fun setResultAndGoBack(meetingScheduleData: MeetingSchedulerData) {
        setInviteesAsResult(meetingScheduleData.invitees)
        popBackStack()
    }

    private fun handleOnMenuClickAction(
        contextMenu: InviteeContextMenuItemType,
        invitee: MeetingInvitee
    ) {
        // Each branch updates the invitee's own data first and then the matching cohost or
        // membership state. The when covers the three menu types handled here.
        when (contextMenu) {
            InviteeContextMenuItemType.MakeCohost -> {
                meetingSchedulerVM.updateInviteeType(invitee, true)
                meetingSchedulerVM.makeCohost(invitee)
            }
            InviteeContextMenuItemType.RemoveCohost -> {
                meetingSchedulerVM.updateInviteeType(invitee, false)
                meetingSchedulerVM.removeCohost(invitee)
            }
            InviteeContextMenuItemType.RemoveFromMeeting -> {
                meetingSchedulerVM.removeInvitee(invitee)
                meetingSchedulerVM.removeFromMeeting(invitee)
            }
        }
    }

    private fun setInviteesAsResult(invitees: List<MeetingInvitee>) {
        TeamsLogger.debug(
            "InAppMeetingInvitees",
            "setInviteesAsResult(): Invitees size = ${invitees.size}"
        )
        val bundle = Bundle()
        // putParcelableArrayList needs an ArrayList, so the list is copied into a new one here.
        bundle.putParcelableArrayList(
            "inviteesSelectedBundleKey",
            invitees.toCollection(ArrayList())
        )
        // Delivered through the parent FragmentManager. A listener registered for this key
        // receives the bundle, and if none is active yet, the latest result is kept until one
        // registers.
        parentFragmentManager.setFragmentResult("addInviteesFragmentKey", bundle)
    }
}
