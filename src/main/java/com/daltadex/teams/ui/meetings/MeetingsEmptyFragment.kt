/*
 * Shows the empty meetings tab and, when the user's own personal room is set up, a bar whose start
 * button and title both start that room. Creating the view initializes the personal room view
 * model with the self contact id, then observes its details to show or hide the bar and to cache
 * the details for later clicks. A click tries three routes in order. First it joins through the
 * join helper using the cached meeting link, then it cross launches into Webex by contact id, and
 * last it opens the meeting interstitial with a call id taken from the view model. The first two
 * routes return as soon as they handle the join.
 */
package com.daltadex.teams.ui.meetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMeetingsEmptyBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseTabFragment
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingsEmptyFragment : BaseTabFragment() {

    private lateinit var binding: FragmentMeetingsEmptyBinding

    private val avatarViewModel: AvatarViewModel by inject()
    private val personalRoomViewModel: PersonalRoomViewModel by viewModel()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    private val joinMeetingHelper: JoinMeetingHelper by lazy { JoinMeetingHelper(this) }
    private val coreFramework: CoreFramework by inject()
    /**
     * Set by the observer and null until a Success result arrives, so a click before then skips
     * the link route.
     */
    private var personalRoomMeetingDetails: PersonalRoomMeetingDetails? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeetingsEmptyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        personalRoomViewModel.initialize(avatarViewModel.selfContactId)
        personalRoomViewModel.personalMeetingDetailsLiveData
            .observe(viewLifecycleOwner) { meetingDetails ->
                if (meetingDetails is Result.Success) {
                    personalRoomMeetingDetails = meetingDetails.data
                    // A Success carrying null data hides the bar, just as a room that is not set
                    // up does.
                    if (personalRoomMeetingDetails != null && personalRoomMeetingDetails!!.isPersonalRoomSetup) {
                        binding.myPmrBar.root.visibility = View.VISIBLE
                    } else {
                        binding.myPmrBar.root.visibility = View.GONE
                    }
                }
            }
        // Initialized here because joinSelfPMR relies on the helper once the listeners below are
        // attached.
        joinMeetingHelper.initialize()
        onStartButtonClicked()
        onPMRTextViewClicked()
        return binding.root
    }

    private fun onStartButtonClicked() {
        binding.myPmrBar.pmrStartMeetingButton.setOnClickListener { joinSelfPMR() }
    }

    private fun onPMRTextViewClicked() {
        binding.myPmrBar.pmrTitle.setOnClickListener { joinSelfPMR() }
    }

    private fun joinSelfPMR() {
        val selfContactId = avatarViewModel.selfContactId
        TeamsLogger.info("Calling", "joinSelfPMR, selfContactId = $selfContactId")
        val webexTelephonyLink = personalRoomMeetingDetails?.webExMeetingLink
        // A missing or empty link goes on to the cross launch check rather than stopping the
        // click.
        if (!webexTelephonyLink.isNullOrEmpty()) {
            val requestParams = RequestJoinMeetingParams(
                value = webexTelephonyLink,
                callOrigin = "join_from_meeting_start"
            )
            // When the helper reports the request as not handled, control continues to the cross
            // launch and interstitial routes.
            if (joinMeetingHelper.handleJoinMeeting(requestParams).handled()) {
                TeamsLogger.debug(
                    "Calling",
                    "Handled by RequestJoinMeetingViewModel, origin: join_from_meeting_start"
                )
                return
            }
        }
        if (coreFramework.isWebExCrossLaunchEnabled()) {
            // Cross launch needs both a valid UUID contact id and support for it in the view
            // model; failing either falls through to the interstitial.
            if (isValidUuid(selfContactId)) {
                if (scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForContactId(selfContactId.toString())) {
                    TeamsLogger.info(
                        "Calling",
                        "do the cross launch to join own Webex PMR with ContactId, contactId = $selfContactId."
                    )
                    scfWebExCrossLaunchViewModel.joinWebexMeetingWithContactId(
                        selfContactId.toString(),
                        WebexMeetingEntryPoint.MyPMR
                    )
                    return
                }
            }
        }
        val callId = personalRoomViewModel.getStartMeeting()
        // An invalid call id only logs a warning, so the click then has no visible effect.
        if (isValidUuid(callId)) {
            val meetingLink = ""
            val args: MeetingInterstitialFragmentArgs = MeetingInterstitialFragmentArgs.Builder(meetingLink, callId)
                .setCallOrigin("PMR")
                .build()
            MeetingInterstitialActivity.start(requireContext(), args)
        } else {
            TeamsLogger.warn("JoinMeeting", "invalid callId")
        }
    }
}
