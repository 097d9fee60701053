/*
 * Gives the calling hub history screen a closed set of instructions, each class carrying only the
 * data its handler needs. Dialog requests carry the triggering action, its target item and the
 * core's action parameters. The other requests carry just a number, call ids or display text.
 * Because the class is sealed, a when over these events can be checked for exhaustiveness.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.scf.commonhead.models.CallHistoryActionParams
import com.daltadex.scf.commonhead.models.CallHistoryActionType
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.scf.commonhead.models.EmergencyDialingSequence
import com.daltadex.scf.commonhead.models.MessageAlert
import java.util.UUID

/**
 * One request from the calling hub's history view model to its screen: CallingHubCallHistoryViewModel
 * emits these from the core's callbacks and CallActionHelper.observeCallActionEvents acts on them.
 * Events raised for a recording carry the recording item and no history item, and the reverse.
 */
sealed class CallActionEvent {

    /**
     * The dialog events that share action, historyItem, recordingItem and actionParams keep the
     * whole request, so the user's choice can be applied to the same item and parameters.
     */
    class ShowDisconnectingDeviceDialog(
        val action: CallHistoryActionType,
        val historyItem: CallHistoryItem?,
        val recordingItem: CallRecordingItem?,
        val actionParams: CallHistoryActionParams
    ) : CallActionEvent()

    class ShowPhoneDialerOptionDialog(
        val action: CallHistoryActionType,
        val historyItem: CallHistoryItem?,
        val recordingItem: CallRecordingItem?,
        val actionParams: CallHistoryActionParams
    ) : CallActionEvent()

    /**
     * Also carries the core's MessageAlert for the preferred-line dialog to show.
     */
    class ShowCallWithPreferredLineDialog(
        val action: CallHistoryActionType,
        val historyItem: CallHistoryItem?,
        val recordingItem: CallRecordingItem?,
        val actionParams: CallHistoryActionParams,
        val messageAlert: MessageAlert
    ) : CallActionEvent()

    /**
     * Holds only display text and the number. suggestNativeDialer tells the handler whether to
     * offer the device's dialer.
     */
    class ShowNoPhoneServiceAlert(
        val callBackNumber: String,
        val alertTitle: String,
        val alertMessage: String,
        val suggestNativeDialer: Boolean
    ) : CallActionEvent()

    /**
     * Adds the core's emergency dialing sequence to the usual request data.
     */
    class HandleE911Call(
        val action: CallHistoryActionType,
        val historyItem: CallHistoryItem?,
        val recordingItem: CallRecordingItem?,
        val actionParams: CallHistoryActionParams,
        val emergencyDialingSequence: EmergencyDialingSequence
    ) : CallActionEvent()

    class ShowNativeDialingDialog(
        val action: CallHistoryActionType,
        val historyItem: CallHistoryItem?,
        val recordingItem: CallRecordingItem?,
        val actionParams: CallHistoryActionParams
    ) : CallActionEvent()

    /**
     * Needs nothing but the number to hand to the device's dialer.
     */
    class CallUsingNativeDialer(val callBackNumber: String) : CallActionEvent()

    class ShowActiveCallView(val callId: UUID) : CallActionEvent()

    class ShowCallInterstitialPage(val callId: UUID, val conversationId: UUID) : CallActionEvent()

    /**
     * The text arrives ready to show, so the handler formats nothing.
     */
    class ShowExistingCallAlert(val alertText: String) : CallActionEvent()
}
