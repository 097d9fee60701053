package com.daltadex.teams.ui.calls.callhistory

import android.view.View
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.CallStyle
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.callbuttons.CallButtonType
import com.daltadex.teams.ui.callbuttons.CallButtonsLayout
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.wrapper.R

class CallHistoryDetailsFragment : BaseFragment() {
    private lateinit var callHistoryRecord: CallHistoryRecord
    private lateinit var callHistoryItem: CallHistoryItem
    private var callButtonsLayout: CallButtonsLayout? = null

    private fun updateHeaderContentDescription(avatar: Avatar) =
            avatarViewModel.getPresenceDescriptionResId(avatar).takeIf { it!=0 }?.run {
                binding.contactName.contentDescription = callHistoryRecord.primaryDisplayString + ", " + getString(this)
            }

    private fun initializeContactInfo(): Unit = with(binding) {
        name = callHistoryRecord.primaryDisplayString
        presenceStatus = callHistoryRecord.secondaryDetailDisplayString
        contactNumberCopyButton.contentDescription = getString(com.daltadex.teams.R.string.content_copied) + ", " + name + ", " + presenceStatus

        // An empty tertiary string leaves the call forwarding text and its copy description unset.
        if (callHistoryRecord.tertiaryDetailDisplayString.isNotEmpty()) {
            callForwardingInfo = callHistoryRecord.tertiaryDetailDisplayString
            callForwardInfoCopyButton.contentDescription = getString(com.daltadex.teams.R.string.content_copied) + ", " + callForwardingInfo
        }

        TeamsLogger.debug("CallHistory",
            "message button visible = ${callHistoryDetailsViewModel.isMessageButtonVisible()}, " +
                "call button visible = ${callHistoryDetailsViewModel.isCallButtonVisible()}")

        with(sendMessageContainer) {
            visibility = if (callHistoryDetailsViewModel.isMessageButtonVisible() || isSmsChatButtonVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // When SMS is available, its label replaces the generic message label.
        if (isSmsChatButtonVisible) {
            callSendMessageText.text = getString(R.string.LS_SMS)
        } else {
            callSendMessageText.text = getString(R.string.LS_Message)
        }

        setupSingleClickActions()

        val isMobileE911Number = callingHubCallHistoryViewModel.isMobileE911Number(callHistoryRecord.callbackNumber)

        // This runs after the visibility set above, so an E911 number hides the message button
        // even when SMS or messaging would show it.
        if (isMobileE911Number) {
            // hide messaging button for Mobile E911 call
            sendMessageContainer.visibility = View.GONE
        }

        if (callHistoryDetailsViewModel.isCallButtonVisible()) {
            // Call styles other than Meeting and Call, and non-E911 calls, keep the default button
            // setup.
            when (callHistoryRecord.callStyle) {
                CallStyle.Meeting -> {
                    callButtonsLayout?.audioCall?.foreground = ImageUtils.getDrawable(resources, com.daltadex.teams.palette.R.drawable.ic_meet_regular, null)
                    callButtonsLayout?.audioText?.text = resources.getText(R.string.LS_Meet)
                    callButtonsLayout?.videoCallContainer?.visibility = View.GONE
                }
                // hide video button for Mobile E911 call
                CallStyle.Call -> if (isMobileE911Number) {
                    callButtonsLayout?.run {
                        audioCall?.setImageDrawable(ImageUtils.getDrawable(resources, com.daltadex.teams.palette.R.drawable.ic_handset_regular, null))
                        audioCall?.background = ImageUtils.getDrawable(resources, com.daltadex.teams.R.drawable.call_button_bgn, null)
                        videoCallContainer?.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun setupSingleClickActions() {
        val phoneNumber = PhoneNumber().apply {
            phoneNumberType = callHistoryRecord.callbackPhoneNumberType
            this.number = callHistoryRecord.callbackNumber
        }

        val renderedEntity = RenderedEntity().apply {
            id = callHistoryRecord.conversationId.toUuid()
            type = RenderedEntityType.Conversation
        }

        callButtonsViewModel.initialize(
            callHistoryRecord.contactId,
            renderedEntity,
            CALL_HISTORY_DETAILS_PAGE_ORIGIN,
            phoneNumber,
            callHistoryRecord.callMode
        )

        callActionsViewModel.initialize(
            requireContext(),
            callHistoryRecord.contactId,
            renderedEntity,
            "recents"
        )

        // Checks run in a fixed order, and the first that applies ends the click: Mobile E911,
        // then meeting join, then cross launch, then missing permissions, and only then a direct
        // call.
        callButtonsLayout?.setup(CallButtonType.CallHistoryDetail) { view ->
            if (callingHubCallHistoryViewModel.isMobileE911Number(callHistoryRecord.callbackNumber)) {
                callActionCallback(callHistoryItem)
                return@setup
            }

            // Any view other than the audio button is treated as a video call.
            val isAudioCall = view.id == com.daltadex.teams.R.id.audio_call_button

            // A Meeting entry that the join helper does not handle falls through to the normal
            // call path.
            if (callHistoryRecord.callStyle == CallStyle.Meeting &&
                joinMeetingHelper.handleJoinMeeting(RequestJoinMeetingParams(
                        params = callHistoryRecord.callbackNumber,
                        origin = CALL_HISTORY_DETAILS_PAGE_ORIGIN)).handled()) {
                TeamsLogger.debug("Calling",
                    "Handled by RequestJoinMeetingViewModel, origin: $CALL_HISTORY_DETAILS_PAGE_ORIGIN")
                return@setup
            }

            if (handleWebExCrossLaunch()) {
                TeamsLogger.info("CallHistory", "WebEx cross launch handled")
                return@setup
            }

            TeamsLogger.debug("Calling", "Process single click.")
            val permission = if (isAudioCall) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL
            if (!permissionsHelperV2.hasAllPermissions(permission)) {
                TeamsLogger.info("CallHistory", "Request permissions for calling")
                permissionHandler?.requestUserPermissions(
                    PermissionRequest.VIDEO_CALL,
                    grantCallBack = { permission, _ -> handlePermissionResult(permission) })
                // Stores the requested call type and number while the permission prompt is open,
                // and the click ends without calling.
                callActionsViewModel.setPendingCallAction(isAudioCall, phoneNumber)
                return@setup
            }

            callActionsViewModel.processSingleClickCall(
                requireActivity(),
                isAudioCall = isAudioCall,
                phoneNumber = phoneNumber,
                callMode = callHistoryRecord.callMode,
                lineId = callHistoryRecord.lineId
            )
        }

        // Tied to the view lifecycle, so button updates stop once the view is destroyed.
        callButtonsViewModel.callActivities.observe(viewLifecycleOwner, {
            callButtonsLayout?.updateCallButtons(it)
        })
    }

}

/**
 * The same origin is passed to the call buttons and to the meeting join request.
 */
private const val CALL_HISTORY_DETAILS_PAGE_ORIGIN = "call_history_details"
