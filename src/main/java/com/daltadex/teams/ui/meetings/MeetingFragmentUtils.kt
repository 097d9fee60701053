package com.daltadex.teams.ui.meetings

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper

/**
 * Stateless helpers. Every dependency comes in as a parameter, so callers decide which instances
 * are used.
 */
object MeetingFragmentUtils {
    /**
     * Handle meeting item selection
     *
     * @param meeting represents a scheduled meeting
     * @param context The view Context
     * @param avatarViewModel The AvatarViewModel
     * @param coreFramework The SCF CoreFramework
     * @param scfWebExCrossLaunchViewModel The SCF IWebExCrossLaunchViewModel
     * @param joinMeetingHelper The JoinMeetingHelper
     * @param meetingViewModel The MeetingsViewModel
     * @param openMeetingDetails Callback that opens the meeting details
     */
    fun onMeetingClick(meeting: Meeting,
                       context: Context,
                       avatarViewModel: AvatarViewModel,
                       coreFramework: CoreFramework,
                       scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel,
                       joinMeetingHelper: JoinMeetingHelper,
                       meetingViewModel: MeetingsViewModel,
                       openMeetingDetails: () -> Unit) {
        // Only an AI notes meeting with a call already in progress joins straight from the list.
        // Every other meeting opens its details instead.
        if (meeting.isAiNotesMeeting && meeting.hasActiveCall) {
            joinMeeting(
                meeting, context, avatarViewModel, coreFramework, scfWebExCrossLaunchViewModel,
                joinMeetingHelper, meetingViewModel)
        } else {
            openMeetingDetails()
        }
    }

    /**
     * Fire the join JoinMeetingHelper with the right parameters
     *
     * @param meeting represents a scheduled meeting
     * @param context The view Context
     * @param avatarViewModel The AvatarViewModel
     * @param coreFramework The SCF CoreFramework
     * @param scfWebExCrossLaunchViewModel The SCF IWebExCrossLaunchViewModel
     * @param joinMeetingHelper The JoinMeetingHelper
     * @param meetingViewModel The MeetingsViewModel
     */
    fun joinMeeting(
        meeting: Meeting,
        context: Context,
        avatarViewModel: AvatarViewModel,
        coreFramework: CoreFramework,
        scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel,
        joinMeetingHelper: JoinMeetingHelper,
        meetingViewModel: MeetingsViewModel
    ) {
        // Sent on every join attempt, before knowing which path runs or whether anything joins.
        MeetingsTelemetry.sendMeetingsTabJoinClickedEvent()
        // A true result ends the join here. Cross launch and the direct Webex join are tried only
        // when the helper returns false.
        if (!joinMeetingHelper.moveOrHandleJoinMeeting(
                meeting.callId, meeting.callId,
                "MeetingListJoinButton",
                meeting.eventId, meeting.isAiNotesMeeting)) {
            // The user's own contact id, as a string, is the contact id checked for cross launch
            // support.
            val meetingGroupId = avatarViewModel.selfContactId.toString()
            // Cross launch needs the framework flag, contact support and call id support. The call
            // id check runs only when the first two pass.
            val doCrossLaunch = isCrossLaunch(
                meetingGroupId,
                coreFramework,
                scfWebExCrossLaunchViewModel
            ) && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallId(meeting.callId)
            when {
                doCrossLaunch -> scfWebExCrossLaunchViewModel.joinWebexMeetingWithCallId(
                    meeting.callId,
                    WebexMeetingEntryPoint.MeetingWidget
                )
                else -> {
                    TeamsLogger.info("JoinMeeting", "tryJoinWebexMeeting callId: ${meeting.callId}")
                    // The interstitial opens only on a true result. On false nothing further
                    // happens here.
                    val isMeetingActive = meetingViewModel.tryJoinWebexMeeting(meeting.callId)
                    if (isMeetingActive) {
                        TeamsLogger.info("JoinMeeting", "navigate to MeetingInterstitial")
                        navigateToMeetingInterstitial(meeting, context)
                    }
                }
            }
        }
    }

    /**
     * Navigate to MeetingInterstitial activity
     *
     * @param meeting represents a scheduled meeting
     * @param context The view Context
     */
    fun navigateToMeetingInterstitial(meeting: Meeting, context: Context) {
        // The call origin matches the source string passed to moveOrHandleJoinMeeting.
        val meetingInterstitialArgs = MeetingInterstitialFragmentArgs.Builder(meeting.conversationId, meeting.callId)
            .setCallOrigin("MeetingListJoinButton")
            .build()
        MeetingInterstitialActivity.start(context, meetingInterstitialArgs)
    }

    /**
     * Determine if we're cross launching Webex
     *
     * @param contactId represents the Room contact Id
     * @param coreFramework The SCF CoreFramework instance
     * @param scfWebExCrossLaunchViewModel The Webex cross launch view model
     */
    fun isCrossLaunch(
        contactId: String,
        coreFramework: CoreFramework,
        scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel
    ): Boolean {
        // The flag is checked first, so the view model is not queried while cross launch is
        // disabled.
        return coreFramework.isWebExCrossLaunchEnabled() && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForContactId(contactId)
    }

    /**
     * Show the bottom sheet modal for recurring and invited invitees
     *
     * @param meeting represents a scheduled meeting
     * @param optedRSVPStatus The users RSVP option
     * @param activity the FragmentActivity
     * @param onRSVPSelected Callback to fire when the user RSVP option changes
     */
    fun showBottomSheet(
        meeting: Meeting,
        optedRSVPStatus: MeetingRSVPStatus,
        activity: FragmentActivity,
        onRSVPSelected: (meeting: Meeting, optedRSVPStatus: MeetingRSVPStatus, includeSeries: Boolean) -> Unit
    ) {
        // The sheet supplies only includeSeries. The meeting and chosen RSVP status are captured
        // here and passed through unchanged.
        val rsvpSeriesListBottomSheet =
            RSVPSeriesListBottomSheet(
                onItemSelectedCallback = { includeSeries -> onRSVPSelected(meeting, optedRSVPStatus, includeSeries) }
            )
        rsvpSeriesListBottomSheet.show(activity.supportFragmentManager)
    }
}
