/*
 * Shows a Compose list of the meetings belonging to one conversation, hosted inside a fragment
 * that reads that conversation's id from its arguments. onCreate must run first, so conversationId
 * is set before onViewCreated starts the fetch and before the composable observes the result of
 * the same view-model call. onResume and onPause switch the view model's periodic fetch flag, so
 * refreshing follows the visible lifecycle. Clicks, joins, RSVP choices and long presses from the
 * list come back to private handlers that navigate, delegate to MeetingFragmentUtils, or forward
 * to the details view model.
 */
package com.daltadex.teams.ui.meetings

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomSheetListener
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import java.util.Date
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**This Fragment shows a list of meetings for a specific conversation/space.
 */
class SpaceMeetingsFragment : BaseFragment(), BottomSheetListener {

    /**
     * Set once in onCreate; if the argument is missing it becomes an empty string rather than
     * null, and reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var conversationId: String
    private val meetingDetailsViewModel: MeetingDetailsViewModel by viewModel()
    private val meetingViewModel: MeetingsViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val coreFramework: CoreFramework by inject()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    /**
     * Built lazily because it takes the fragment itself; onViewCreated calls initialize() on it
     * before the list can trigger any join.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }

    private val startDate: Date by lazy {
        Date(System.currentTimeMillis())
    }

    companion object {
        const val ARG_CONVERSATION_ID = "conversationId"

        /**
         * Stores the id under ARG_CONVERSATION_ID, the key onCreate reads back; keeping it in the
         * arguments Bundle means a system-recreated fragment still finds it.
         */
        fun newInstance(conversationId: String): SpaceMeetingsFragment {
            val fragment = SpaceMeetingsFragment()
            val args = Bundle()
            args.putString(ARG_CONVERSATION_ID, conversationId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get conversation ID from arguments
        conversationId = requireArguments().getString(ARG_CONVERSATION_ID) ?: ""

        // Logs the id after it is resolved, so an empty value from a missing argument shows up
        // here.
        TeamsLogger.debug("SpaceMeetings", "SpaceMeetingsFragment onCreate for conversationId: $conversationId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle rather than the fragment's, so it is
            // disposed when the view is destroyed even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    SpaceMeetingsScreen()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TeamsLogger.debug("SpaceMeetings", "SpaceMeetingsFragment onViewCreated")

        // Initialize JoinMeetingHelper and fetch meetings for this conversation
        joinMeetingHelper.initialize()
        // Starts loading for this conversation; SpaceMeetingsScreen calls the same method to get
        // the stream it observes.
        meetingViewModel.getMeetingsByConversationId(conversationId)
    }

    /**
     * Paired with onPause so the periodic fetch runs only while this screen is resumed.
     */
    override fun onResume() {
        super.onResume()
        TeamsLogger.debug("SpaceMeetings", "SpaceMeetingsFragment onResume")

        // Enable the periodic fetch timer
        meetingViewModel.fetchTimerEnabled = true
    }

    override fun onPause() {
        super.onPause()
        TeamsLogger.debug("SpaceMeetings", "SpaceMeetingsFragment onPause")

        // Disable the periodic fetch timer
        meetingViewModel.fetchTimerEnabled = false
    }

    @Composable
    fun SpaceMeetingsScreen() {
        // Intercepts the system back press for as long as this screen is composed.
        BackHandler {
            handleBackNavigation()
        }

        // Observe meetings for this conversation
        val meetingsResult = meetingViewModel.getMeetingsByConversationId(conversationId).observeAsState(
            Result.Loading(),
            neverEqualPolicy()
        )

        // meetingsResult holds Result.Loading until the first emission; neverEqualPolicy makes
        // every emission recompose the list, even one equal to the previous value.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Date headers are embedded because this list is limited to one space.
            MeetingListContent(
                meetingListItemsStateList = meetingsResult,
                getCallTimer = { callId ->
                    meetingViewModel.fetchCallTimer(callId)
                },
                cobrandingColorsHelper = null,
                onMeetingClick = ::onMeetingClick,
                onJoinMeeting = ::joinMeeting,
                onRSVPUpdate = ::handleRSVPStatus,
                onSeriesMeetingLongPressed = ::showBottomSheet,
                hc = null,
                showEmbeddedDateHeaders = true
            )
        }
    }

    /**
     * Handle meeting click - navigate to meeting information
     */
    private fun onMeetingClick(meeting: Meeting) {
        // The event is sent before navigating, so it is recorded even if navigation does not
        // happen.
        MeetingsTelemetry.sendMDPOpenedEvent(MeetingsTelemetry.MDPEntryPointType.MEETINGS_CALENDAR_TAB)
        // The destination reads these keys; conversationId is put with putSerializable while the
        // other strings use putString, so the reader must use the matching getter.
        findNavController().navigateOrCatch(
            R.id.meetingInformationFragment,
            Bundle().apply {
                putString("meetingId", meeting.meetingId)
                putString("eventId", meeting.eventId)
                putString("callId", meeting.callId)
                putSerializable("conversationId", meeting.conversationId)
                putString("conversationName", meeting.conversationName)
                putString("subTitle", meeting.subtitle)
                putBoolean("hideNavigationIconInDualPane", false)
            }
        )
    }

    /**
     * Handle RSVP status (accept/decline)
     */
    private fun handleRSVPStatus(meeting: Meeting, status: MeetingRSVPStatus, operateOnSeries: Boolean) {
        // This also runs as the bottom sheet's selection callback, which can arrive after the
        // fragment has been detached; returning early avoids calling into the view model then.
        if (!isAdded) return // fragment not attached
        meetingDetailsViewModel.handleRSVPStatus(meeting, status, operateOnSeries)
    }

    /**
     * Join a meeting - delegates to MeetingFragmentUtils
     */
    private fun joinMeeting(meeting: Meeting) {
        // requireContext throws if the fragment is detached, so this must only be invoked from
        // live UI callbacks.
        MeetingFragmentUtils.joinMeeting(
            meeting = meeting,
            context = requireContext(),
            avatarViewModel = avatarViewModel,
            coreFramework = coreFramework,
            scfWebExCrossLaunchViewModel = scfWebExCrossLaunchViewModel,
            joinMeetingHelper = joinMeetingHelper,
            meetingViewModel = meetingViewModel
        )
    }

    /**
     * Show the RSVP options bottom sheet for a meeting
     */
    private fun showBottomSheet(meeting: Meeting, optedRSVPStatus: MeetingRSVPStatus) {
        // The option picked in the sheet is routed back through handleRSVPStatus, so it gets the
        // same attachment guard as an inline RSVP.
        MeetingFragmentUtils.showBottomSheet(
            meeting = meeting,
            optedRSVPStatus = optedRSVPStatus,
            activity = requireActivity(),
            onRSVPSelected = ::handleRSVPStatus
        )
    }
}
