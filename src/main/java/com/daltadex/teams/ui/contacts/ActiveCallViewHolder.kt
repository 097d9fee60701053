/*
 * Binds one active-call row in the contact list from a Bricklet: the title, either a webinar icon
 * or a live avatar, a secure badge, and a join button. The join button's click is routed by the
 * CallButtonExport that the view model returns at click time. Share, stop-share and call-pull go
 * to the optional listener. Any other result first lets the listener intercept the join, then
 * opens the in-call screen or the interstitial, or shows an "already on a call" dialog. Call
 * timers are kept in a per-holder set: one is started when the join button is shown and stopped
 * and untracked when it is not.
 */
package com.daltadex.teams.ui.contacts

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.databinding.ListItemActiveCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.CallTelemetryUtils
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.avatars.setLiveAvatar
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.calls.joinbutton.CallTimer
import com.daltadex.teams.ui.calls.joinbutton.CallTimerView
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.views.expandablerecyclerview.ParentViewHolder
import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent
import com.daltadex.teams.util.CallTimerUtils

class ActiveCallViewHolder(
    private val binding: ListItemActiveCallBinding,
    private val onItemClickedListener: ActiveCallHolderOnItemClickedListener?,
    private val openContactCard: (buddyUuid: String) -> Unit
) : ParentViewHolder<Parent<BuddyContact>, BuddyContact>(binding.root) {

    /**
     * Timers started by this holder; the same set is passed to CallTimerUtils on every bind, so
     * start and stop calls work on one shared record.
     */
    private val callTimers: MutableSet<CallTimer> = CallTimerUtils.initCallTimers()

    /**
     * Meant to run on every rebind: each branch sets visibility both ways, because a recycled view
     * may still carry state from a different bricklet.
     */
    fun bind(
        lifecycleOwner: LifecycleOwner,
        brickletsViewModel: BrickletsViewModel,
        avatarViewModel: AvatarViewModel,
        brickletData: BrickletData
    ) {
        val bricklet = brickletData.bricklet

        binding.title.text = bricklet.headerText

        val callId = bricklet.callId

        // Webinars hide the avatar with INVISIBLE rather than GONE, so the avatar's space stays in
        // the layout, while the webinar icon is GONE in the other branch.
        if (bricklet.isWebinar) {
            binding.webinarIcon.visibility = View.VISIBLE
            binding.avatar.visibility = View.INVISIBLE
        } else {
            binding.webinarIcon.visibility = View.GONE
            binding.avatar.visibility = View.VISIBLE
            // The avatar source is picked in priority order: a valid call UUID gives the meeting
            // avatar, else a valid participant UUID gives a small contact avatar, else the
            // conversation avatar is used. For example, an invalid callId with a valid
            // participantId picks the contact avatar.
            val liveUrl = when {
                bricklet.callId.isValidUuid() -> {
                    avatarViewModel.getMeetingAvatarByUuid(bricklet.callId)
                }
                bricklet.participantId.isValidUuid() -> {
                    avatarViewModel.getContactAvatarByUuid(
                        bricklet.participantId,
                        ImageSize.Small
                    )
                }
                else -> avatarViewModel.getConversationAvatarByUuid(bricklet.conversationId)
            }
            binding.avatar.setLiveAvatar(lifecycleOwner, liveUrl)
            // Tapping opens the contact card only when the participant id is a valid UUID;
            // otherwise the tap does nothing.
            binding.avatar.setOnClickListener {
                if (bricklet.participantId.isInvalidUuid()) {
                    return@setOnClickListener
                }
                openContactCard.invoke(bricklet.participantId.toString())
            }
        }

        val callTimer: CallTimerView = binding.callState.callTimer

        // The join button is wired only when there is a valid call id and the bricklet does not
        // hide the button; otherwise the people count is hidden and this row's timer is stopped.
        if (callId.isValidUuid() && !bricklet.joinButton.isHidden) {
            updateJoinButtonStyle(bricklet)
            callTimer.isEnabled = bricklet.joinButton.isEnabled

            callTimer.setOnClickListener {
                // The export is asked for when the button is tapped, not when the row is bound, so
                // the action follows the call state at the moment of the tap.
                val callButtonExport = brickletsViewModel.joinCallButtonExport(
                    callId, bricklet.conversationId
                )
                // Share, StopShare and CallPull go straight to the listener without the intercept
                // check; with a null listener these taps do nothing.
                when (callButtonExport) {
                    CallButtonExport.Share -> {
                        onItemClickedListener?.onStartShare()
                    }
                    CallButtonExport.StopShare -> {
                        onItemClickedListener?.onStopShare()
                    }
                    CallButtonExport.CallPull -> {
                        onItemClickedListener?.onCallPull()
                    }
                    else -> {
                        // A listener that returns true takes over the join and nothing below runs;
                        // a null listener or false falls through to the default handling.
                        if (onItemClickedListener?.onJoinMeeting(
                                callId.toString(),
                                "contact_list",
                                bricklet.isAiNotesMeeting
                            ) == true
                        ) {
                            return@setOnClickListener
                        }
                        // The export is dispatched a second time here; Share, StopShare and
                        // CallPull never reach this point.
                        when (callButtonExport) {
                            // A direct join records the accept time with the "Bricklet" origin,
                            // tells the view model to join, then opens the in-call screen.
                            CallButtonExport.CallView -> {
                                CallTelemetryUtils
                                    .setAcceptedIncomingCallTime("Bricklet")
                                brickletsViewModel.joinCall(callId)
                                openInCallPage(callId.toString())
                            }
                            CallButtonExport.CallInterstitial -> {
                                openInterstitialPage(bricklet.conversationId.toString(), callId.toString())
                            }
                            CallButtonExport.Alert -> {
                                showExistingCallDialog()
                            }
                            else -> {
                                // Unhandled exports are only logged; the message calls
                                // joinCallButtonExport again, so the logged value could differ
                                // from the one that drove this tap.
                                TeamsLogger.debug(
                                    "Calling",
                                    "the CallButtonExport is : ${brickletsViewModel.joinCallButtonExport(
                                        callId,
                                        bricklet.conversationId
                                    )}"
                                )
                            }
                        }
                    }
                }
            }
            // Runs after the click listener is set; besides showing the people count, it also
            // starts the timer.
            joinButtonWithPeopleVisibility(brickletsViewModel, bricklet)
        } else {
            binding.callState.joinBtnWithPeople.visibility = View.GONE
            // Stopping here keeps a recycled row from running a timer for a call it no longer
            // shows.
            CallTimerUtils.stopAndUntrackCallTimer(callTimers, callTimer)
        }

        binding.callState.secureImage.visibility = if (bricklet.isSecure) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Applies pending data-binding changes now rather than on the next frame, so the row is
        // measured with its new content.
        binding.executePendingBindings()
    }

    private fun joinButtonWithPeopleVisibility(
        brickletsViewModel: BrickletsViewModel,
        bricklet: Bricklet
    ) {
        binding.callState.joinBtnWithPeople.visibility = View.VISIBLE

        val callInfo = binding.callState
        with(callInfo) {
            val theParticipantCount = bricklet.participantCount
            // A count of zero or less hides both the number and the icon; a count of 3 shows "3"
            // with a plural content description for screen readers.
            if (theParticipantCount > 0) {
                joinButtonPeopleJoinedOrInLobbyCount.visibility = View.VISIBLE
                peopleIcon.visibility = View.VISIBLE
                joinButtonPeopleJoinedOrInLobbyCount.text = theParticipantCount.toString()
                joinButtonPeopleJoinedOrInLobbyCount.contentDescription =
                    joinButtonPeopleJoinedOrInLobbyCount.context.resources.getQuantityString(
                        R.plurals.meeting_joined_count,
                        theParticipantCount,
                        theParticipantCount
                    )
            } else {
                joinButtonPeopleJoinedOrInLobbyCount.visibility = View.GONE
                peopleIcon.visibility = View.GONE
            }
        }

        val callTimer = binding.callState.callTimer
        // Added to callTimers for bricklet.callId so that a later bind taking the hidden-button
        // branch can stop it.
        CallTimerUtils.startAndTrackCallTimer(
            callTimers,
            callTimer,
            brickletsViewModel,
            bricklet.callId
        )
    }

    private fun updateJoinButtonStyle(bricklet: Bricklet) {
        val callTimer = binding.callState.callTimer
        // AI-notes meetings use the message pill background with a fixed text color; other
        // meetings resolve the join-button drawable and color state list from theme attributes, so
        // they follow the active theme.
        if (bricklet.isAiNotesMeeting) {
            callTimer.background = AppCompatResources
                .getDrawable(binding.root.context, R.drawable.message_pill_bg)
            callTimer.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.button_message_fill_text_ldt
                )
            )
        } else {
            with(binding.root.context) {
                callTimer.background = AppCompatResources.getDrawable(
                    this,
                    this.resolveAttribute(R.attr.join_btn_bg)
                )
                callTimer.setTextColor(
                    AppCompatResources.getColorStateList(
                        this,
                        this.resolveAttribute(R.attr.join_btn_text)
                    )
                )
            }
        }
    }

    private fun openInCallPage(callId: String) {
        TeamsLogger.info("Calling", "openInCallPage, callId = $callId")
        InCallActivity.start(binding.root.context, callId)
    }

    private fun openInterstitialPage(conversationId: String, callId: String) {
        TeamsLogger.info(
            "Calling",
            "openInterstitialPage, conversationId = $conversationId, callId = $callId"
        )
        // Uses the same "contact_list" origin that is passed to onJoinMeeting.
        val meetingInterstitialFragmentArgs = MeetingInterstitialFragmentArgs
            .Builder(conversationId, callId)
            .setCallOrigin("contact_list")
            .build()
        MeetingInterstitialActivity.start(binding.root.context, meetingInterstitialFragmentArgs)
    }

    private fun showExistingCallDialog() {
        WebexAlertDialog.Builder(binding.root.context)
            .setMessage(R.string.already_on_active_call)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }
}
