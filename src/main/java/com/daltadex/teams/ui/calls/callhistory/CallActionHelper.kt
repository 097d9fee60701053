/*
 * Turns call-history action events from the view model into UI work: dialogs, screen navigation,
 * native dialer launches and repeated call-back requests. observeCallActionEvents collects the
 * view model's action flow in the fragment's lifecycleScope and branches on each CallActionEvent.
 * Many dialog callbacks lead back into callBackCommon, which sends a new action to the view model
 * with changed bypass flags, so one user tap can lead to a further event. The emergency path picks
 * the native dialer, a VoIP call or an error dialog from the EmergencyDialingSequence, the
 * listener's availability, the device's dial capability and the network state. cleanup clears the
 * tracked dialog and the listener, and the two native-dialer helpers write the launchedE911 fields
 * on the view model.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.CallHistoryActionParams
import com.daltadex.scf.commonhead.models.CallHistoryActionType
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallRecordingActionType
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.scf.commonhead.models.EmergencyDialingSequence
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.dialpad.IEmergencyDialingServiceState
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no call state of its own besides one dialog and the emergency listener. Collection runs on
 * defaultDispatcher, which is Main by default. Every handler shows dialogs or starts activities,
 * so a different dispatcher must still be able to touch the UI.
 */
class CallActionHelper(
    private val callingHubCallHistoryViewModel: CallingHubCallHistoryViewModel,
    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState?,
    private val networkConnection: NetworkConnection,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    /**
     * Only the most recent no-phone-service dialog is kept so cleanup can dismiss it. A later
     * ShowNoPhoneServiceAlert overwrites the reference, and the E911 and other dialogs are never
     * tracked here.
     */
    private var noPhoneServiceDialog: AlertDialog? = null

    /**
     * After this, every `isEmergencyDialingAvailable() == true` check fails because the listener
     * is null. BLOCK, CS_ONLY and Unknown then show an error dialog, and CS_FIRST falls back to
     * VoIP or an error, until setEmergencyDialingServiceStateListener is called again.
     */
    fun cleanup() {
        noPhoneServiceDialog?.dismiss()
        noPhoneServiceDialog = null
        emergencyDialingServiceStateListener = null
    }

    /**
     * Replaces any earlier listener. This is how a listener comes back after cleanup.
     */
    fun setEmergencyDialingServiceStateListener(emergencyDialingServiceStateListener: IEmergencyDialingServiceState) {
        this.emergencyDialingServiceStateListener = emergencyDialingServiceStateListener
    }

    /**
     * Each call starts a new collector. Calling it twice for one fragment handles every event
     * twice, so call it once per fragment. The collector stops when the fragment's lifecycleScope
     * is cancelled. Handlers call requireActivity or requireContext, which throw if the fragment
     * is detached when an event arrives.
     */
    fun observeCallActionEvents(fragment: Fragment) {
        fragment.lifecycleScope.launch(defaultDispatcher) {
            callingHubCallHistoryViewModel.actionCallbackInfoStateFlow.collect { actionCallbackInfo ->
                when (actionCallbackInfo) {
                    is CallActionEvent.ShowDisconnectingDeviceDialog -> {
                        // The history and recording items are passed through so "disconnect and
                        // call" can retry with whichever one is set.
                        showPairedDeviceCallError(fragment, actionCallbackInfo.historyItem, actionCallbackInfo.recordingItem)
                    }

                    is CallActionEvent.HandleE911Call -> {
                        // When the event already carries bypassE911, it is dropped without any
                        // action. callBackCommon sets bypassE911 on its VoIP retries, so a
                        // repeated event for the same attempt does not loop back into the E911
                        // flow.
                        if (actionCallbackInfo.actionParams.bypassE911.not()) {
                            handleE911CallAction(
                                fragment,
                                actionCallbackInfo.emergencyDialingSequence,
                                actionCallbackInfo.actionParams.useMyComputerOrPhone,
                                actionCallbackInfo.historyItem,
                                actionCallbackInfo.recordingItem
                            )
                        }
                    }

                    is CallActionEvent.ShowActiveCallView -> {
                        // The call id is turned into a string for the in-call screen's start
                        // method.
                        navigateToInCallUI(fragment, actionCallbackInfo.callId.toString())
                    }

                    is CallActionEvent.ShowCallInterstitialPage -> {
                        // Both ids are turned into strings before the interstitial args are built.
                        navigateToCallingInterstitial(
                            fragment, actionCallbackInfo.conversationId.toString(), actionCallbackInfo.callId.toString()
                        )
                    }

                    is CallActionEvent.ShowCallWithPreferredLineDialog -> {
                        TeamsLogger.debug("CallHistory", "Show line no longer available dialog.")
                        val requireActivity = fragment.requireActivity()
                        val messageTitle = actionCallbackInfo.messageAlert.title
                        val message = actionCallbackInfo.messageAlert.message
                        // When the dialog's action runs, the original call is retried with exactly
                        // the flags and action type from the event.
                        DialogHelper.showLineNotAvailableDialog(requireActivity, messageTitle, message) {
                            callBackCommon(
                                actionCallbackInfo.actionParams.useMyComputerOrPhone,
                                actionCallbackInfo.actionParams.bypassPhoneDialerOption,
                                actionCallbackInfo.actionParams.bypassE911,
                                actionCallbackInfo.action,
                                actionCallbackInfo.historyItem,
                                actionCallbackInfo.recordingItem
                            )
                        }
                    }

                    is CallActionEvent.ShowExistingCallAlert -> {
                        showExistingCallAlert(fragment)
                    }

                    is CallActionEvent.CallUsingNativeDialer -> {
                        // The telemetry flag is sent as true before the dial intent, matching the
                        // value sent when the user picks native dialing at 136.
                        TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                        callingHubCallHistoryViewModel.sendNativeDialerTelemetry(true)
                        fragment.startActivitySafely(IntentUtils.getDialIntent(actionCallbackInfo.callBackNumber))
                    }

                    is CallActionEvent.ShowNoPhoneServiceAlert -> {
                        TeamsLogger.debug("CallHistory", "Show phone service registered error dialog.")
                        // The positive button exists only when suggestNativeDialer is set. Tapping
                        // it opens the native dialer without VoIP suggestion, which also clears
                        // the view model's launchedE911 fields.
                        noPhoneServiceDialog = showPhoneUnavailableDialogOptionalNativeDialing(
                            fragment,
                            actionCallbackInfo.alertTitle,
                            actionCallbackInfo.alertMessage,
                            actionCallbackInfo.suggestNativeDialer
                        ) {
                            navigateToNativeDialerWithoutVoIPSuggestion(fragment, actionCallbackInfo.callBackNumber)
                        }
                    }

                    is CallActionEvent.ShowNativeDialingDialog -> {
                        // The history item's number wins; the recording item's callbackNumber is
                        // used only when the history item or its number is null.
                        val numberToDial = actionCallbackInfo.historyItem?.callBackNumber ?: actionCallbackInfo.recordingItem?.callbackNumber
                        if (numberToDial != null) {
                            TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                            val requireActivity = fragment.requireActivity()
                            // isUseWebex is the user's choice in the ask dialog.
                            DialogHelper.showNativeDialingAskAlert(requireActivity, numberToDial) { isUseWebex ->
                                if (isUseWebex) {
                                    TeamsLogger.debug("NativeCall", "User choose to use Webex.")
                                    // The retry forces bypassPhoneDialerOption to true whatever
                                    // the event carried, and keeps the event's action and other
                                    // flags.
                                    callBackCommon(
                                        actionCallbackInfo.actionParams.useMyComputerOrPhone,
                                        true,
                                        actionCallbackInfo.actionParams.bypassE911,
                                        actionCallbackInfo.action,
                                        actionCallbackInfo.historyItem,
                                        actionCallbackInfo.recordingItem
                                    )
                                } else {
                                    TeamsLogger.debug("NativeCall", "User choose native dialing option.")
                                    // This branch only sends telemetry and starts no activity
                                    // itself.
                                    callingHubCallHistoryViewModel.sendNativeDialerTelemetry(true)
                                }
                            }
                        } else {
                            TeamsLogger.debug("NativeCall", "Both CallHistoryItem and CallRecordingItem are null, cannot show native dialing dialog.")
                        }
                    }

                    is CallActionEvent.ShowPhoneDialerOptionDialog -> {
                        val numberToDial = actionCallbackInfo.historyItem?.callBackNumber ?: actionCallbackInfo.recordingItem?.callbackNumber
                        if (numberToDial != null) {
                            TeamsLogger.debug("CallHistory", "Show phone dialer option dialog.")
                            val requireActivity = fragment.requireActivity()
                            // The first lambda reports the choice for telemetry with the chosen
                            // value. The second lambda acts on the choice.
                            DialogHelper.showPhoneDialerOption(requireActivity, numberToDial, { isUseWebex ->
                                callingHubCallHistoryViewModel.sendNativeDialerTelemetry(isUseWebex)
                            }) { isUseWebex ->
                                if (isUseWebex) {
                                    TeamsLogger.debug("CallHistory", "User choose to use Webex.")
                                    // No action type is passed, so the retry uses the AudioCall
                                    // default. bypassPhoneDialerOption is forced to true.
                                    callBackCommon(
                                        actionCallbackInfo.actionParams.useMyComputerOrPhone,
                                        true,
                                        actionCallbackInfo.actionParams.bypassE911,
                                        callHistoryItem = actionCallbackInfo.historyItem,
                                        callRecordingItem = actionCallbackInfo.recordingItem
                                    )
                                } else {
                                    TeamsLogger.debug("CallHistory", "User choose to use native phone dialer.")
                                }
                            }
                        } else {
                            TeamsLogger.debug("NativeCall", "Both CallHistoryItem and CallRecordingItem are null, cannot show phone dialer option dialog.")
                        }
                    }

                    // A null value from the flow is only logged.
                    null -> TeamsLogger.info("CallHistory", "ActionCallbackInfo is null, do nothing.")
                }
            }
        }
    }

    /**
     * Call back wrapper
     * @param callHistoryItem history item when callback
     * @param useMyComputerOrPhone whether calling from My Computer or My Phone
     */
    fun callBack(
        callHistoryItem: CallHistoryItem,
        useMyComputerOrPhone: Boolean = false,
        bypassPhoneDialerOption: Boolean = false,
        bypassE911: Boolean = false,
        callActionType: CallHistoryActionType = CallHistoryActionType.AudioCall
    ) {
        // Forwards only the history item, so callBackCommon takes its history branch.
        callBackCommon(
            useMyComputerOrPhone = useMyComputerOrPhone,
            bypassPhoneDialerOption = bypassPhoneDialerOption,
            bypassE911 = bypassE911,
            callActionType = callActionType,
            callHistoryItem = callHistoryItem
        )
    }

    /**
     * Call back wrapper
     * @param callRecordingItem recording item when callback
     * @param useMyComputerOrPhone whether calling from My Computer or My Phone
     */
    fun callBack(
        callRecordingItem: CallRecordingItem,
        useMyComputerOrPhone: Boolean = false,
        bypassPhoneDialerOption: Boolean = false,
        bypassE911: Boolean = false,
        callActionType: CallHistoryActionType = CallHistoryActionType.AudioCall
    ) {
        // Forwards only the recording item, so callBackCommon takes its recording branch.
        callBackCommon(
            useMyComputerOrPhone = useMyComputerOrPhone,
            bypassPhoneDialerOption = bypassPhoneDialerOption,
            bypassE911 = bypassE911,
            callActionType = callActionType,
            callRecordingItem = callRecordingItem
        )
    }

    /**
     * Call back
     * @param useMyComputerOrPhone whether calling from My Computer or My Phone
     * @param callHistoryItem history item when callback
     * @param callRecordingItem recording item when callback
     */
    private fun callBackCommon(
        useMyComputerOrPhone: Boolean = false,
        bypassPhoneDialerOption: Boolean = false,
        bypassE911: Boolean = false,
        callActionType: CallHistoryActionType = CallHistoryActionType.AudioCall,
        callHistoryItem: CallHistoryItem? = null,
        callRecordingItem: CallRecordingItem? = null
    ) {
        // When both items are given, the history item wins and the recording item is ignored. When
        // both are null, nothing is sent.
        if (callHistoryItem != null) {
            callingHubCallHistoryViewModel.callHistoryItemExecuteAction(callActionType, callHistoryItem, CallHistoryActionParams().apply {
                this.useMyComputerOrPhone = useMyComputerOrPhone
                this.bypassPhoneDialerOption = bypassPhoneDialerOption
                this.bypassE911 = bypassE911
            })
        } else if (callRecordingItem != null) {
            // Only VideoCall maps to the recording VideoCall. Every other history action type, for
            // example AudioCall, becomes the recording AudioCall.
            val callRecordingActionType = if (callActionType == CallHistoryActionType.VideoCall) CallRecordingActionType.VideoCall else CallRecordingActionType.AudioCall
            // The recording path sends the recording's id rather than the item. Like the history
            // path, it builds a fresh params object from the three flags.
            callingHubCallHistoryViewModel.callRecordingItemExecuteAction(callRecordingItem.id, callRecordingActionType, CallHistoryActionParams().apply {
                this.useMyComputerOrPhone = useMyComputerOrPhone
                this.bypassPhoneDialerOption = bypassPhoneDialerOption
                this.bypassE911 = bypassE911
            })
        }
    }

    /**
     * Cannot be cancelled by back or an outside tap. The positive button retries with
     * useMyComputerOrPhone true, both bypass flags false and the default AudioCall action. The
     * E911 and dialer-option checks are therefore not skipped on this retry.
     */
    private fun showPairedDeviceCallError(fragment: Fragment, callHistoryItem: CallHistoryItem? = null, callRecordingItem: CallRecordingItem? = null) {
        WebexAlertDialog.Builder(fragment.requireContext()).setCancelable(false).setTitle(R.string.cloud_device_make_call_error)
            .setMessage(R.string.cloud_device_make_call_error_detail)
            .setPositiveButton(R.string.disconnect_and_call) { _, _ ->
                callBackCommon(
                    useMyComputerOrPhone = true,
                    bypassPhoneDialerOption = false,
                    bypassE911 = false,
                    callHistoryItem = callHistoryItem,
                    callRecordingItem = callRecordingItem
                )
            }.setNegativeButton(R.string.cancel, null).create().show()
    }

    private fun showExistingCallAlert(fragment: Fragment) {
        // Informational only: OK just closes it and nothing else runs.
        WebexAlertDialog.Builder(fragment.requireContext()).setMessage(R.string.already_on_active_call).setPositiveButton(R.string.ok, null).create().show()
    }

    private fun navigateToInCallUI(fragment: Fragment, callId: String) {
        TeamsLogger.info("CallHistory", "navigate to in call from call history.")
        // Opens the in-call screen with the fragment's context and the string call id.
        InCallActivity.start(fragment.requireContext(), callId)
    }

    private fun navigateToCallingInterstitial(fragment: Fragment, conversationId: String, callId: String) {
        TeamsLogger.info("CallHistory", "navigate meeting interstitial page from call history.")
        // The args carry the conversation id first, then the call id.
        val requestArgs = MeetingInterstitialFragmentArgs.Builder(conversationId, callId).build()
        MeetingInterstitialActivity.start(fragment.requireContext(), requestArgs)
    }

    /**
     * Apply E911 solution
     * @param callHistoryItem history item when callback
     * @param callRecordingItem recording item when callback
     */
    private fun handleE911CallAction(
        fragment: Fragment,
        emergencyDialingSequence: EmergencyDialingSequence,
        useMyComputerOrPhone: Boolean = false,
        callHistoryItem: CallHistoryItem? = null,
        callRecordingItem: CallRecordingItem? = null
    ) {
        // Both items null means there is no number to dial and no item to retry, so the method
        // returns before choosing a sequence.
        if (callHistoryItem == null && callRecordingItem == null) {
            TeamsLogger.info("CallHistory", "callHistoryItem or callRecordingItem must be provided")
            return
        }
        TeamsLogger.info("CallHistory", "emergencyConfig = ${emergencyDialingSequence.name}")
        // Unknown is handled like CS_ONLY and BLOCK, so an unrecognised configuration never falls
        // back to VoIP.
        when (emergencyDialingSequence) {
            EmergencyDialingSequence.Unknown,
            EmergencyDialingSequence.CS_ONLY,
            EmergencyDialingSequence.BLOCK -> {
                // A null listener counts as unavailable, because `null == true` is false.
                if (emergencyDialingServiceStateListener?.isEmergencyDialingAvailable() == true) {
                    val numberToDial = callHistoryItem?.callBackNumber ?: callRecordingItem?.callbackNumber
                    if (numberToDial != null) {
                        navigateToNativeDialerWithoutVoIPSuggestion(fragment, numberToDial)
                    } else {
                        TeamsLogger.debug("NativeCall", "Both CallHistoryItem and CallRecordingItem are null, cannot navigate to native dialer.")
                    }
                } else {
                    // If `OSUtils.hasCallCapability()==true`, meaning the device is cellular-enabled device.  (Note:phones)
                    // If `OSUtils.hasCallCapability()==false`,meaning the device is wifi-only device. (Note:tablets)
                    if (OSUtils.hasCallCapability()) {
                        // This error is for devices that have call capability but where emergency
                        // dialing is currently unavailable.
                        presentE911CannotCallError(fragment)
                    } else {
                        // This error is for devices without call capability.
                        presentE911NoCellularError(fragment)
                    }
                }
            }

            EmergencyDialingSequence.CS_VOIP -> {
                // This branch checks the package manager's dial capability, not the listener.
                if (IntentUtils.deviceCanDial(fragment.requireActivity().packageManager)) {
                    // Try native dailer
                    // If native dailer unavailable, fallback one level to VOIP
                    val numberToDial = callHistoryItem?.callBackNumber ?: callRecordingItem?.callbackNumber
                    // The number follows the same history-before-recording rule as elsewhere.
                    if (numberToDial != null) {
                        navigateToNativeDialerWithoutVoIPSuggestion(fragment, numberToDial)
                    } else {
                        TeamsLogger.debug("NativeCall", "Both CallHistoryItem and CallRecordingItem are null, cannot navigate to native dialer.")
                    }
                } else {
                    // If device can not place a PSTN number attempts to place a VoIP call. If no network connection then attempt to start
                    // cannot place call flow if we can't place a VOIP call.
                    if (networkConnection.isConnected()) {
                        // This VoIP fallback keeps the phone-dialer option (false) but sets
                        // bypassE911. If the view model emits HandleE911Call again with these
                        // params, the check at 58 skips it.
                        callBackCommon(
                            useMyComputerOrPhone = useMyComputerOrPhone,
                            bypassPhoneDialerOption = false,
                            bypassE911 = true,
                            callHistoryItem = callHistoryItem,
                            callRecordingItem = callRecordingItem
                        )
                    } else {
                        // With no dial capability and no network, neither path can place the call,
                        // so the cannot-call error is shown.
                        presentE911CannotCallError(fragment)
                    }
                }
            }

            // This is the only sequence that uses navigateToNativeDialer, which marks launchedE911
            // true and stores the items on the view model. The other native paths clear those
            // fields instead.
            EmergencyDialingSequence.CS_FIRST -> {
                if (emergencyDialingServiceStateListener?.isEmergencyDialingAvailable() == true) {
                    // Try native dialer
                    // If native dialer unavailable, fallback directly to VOIP.
                    navigateToNativeDialer(fragment, callHistoryItem, callRecordingItem)
                } else {
                    // If device can not place a PSTN number attempts to place a VoIP call. If no network connection then attempt to start
                    // cannot place call flow if we can't place a VOIP call.
                    if (networkConnection.isConnected()) {
                        // Same VoIP fallback as CS_VOIP: E911 bypassed, phone-dialer option kept.
                        callBackCommon(
                            useMyComputerOrPhone = useMyComputerOrPhone,
                            bypassPhoneDialerOption = false,
                            bypassE911 = true,
                            callHistoryItem = callHistoryItem,
                            callRecordingItem = callRecordingItem
                        )
                    } else {
                        presentE911CannotCallError(fragment)
                    }
                }
            }

            // Never tries the native dialer. Only network connectivity decides between VoIP and
            // the error.
            EmergencyDialingSequence.VOIP_ONLY -> {
                // If no network connection then attempt to start cannot place call flow if we can't place a VOIP call.
                if (networkConnection.isConnected()) {
                    // Unlike the other fallbacks, this one also sets bypassPhoneDialerOption, so
                    // both prompts are skipped.
                    callBackCommon(
                        useMyComputerOrPhone = useMyComputerOrPhone,
                        bypassPhoneDialerOption = true,
                        bypassE911 = true,
                        callHistoryItem = callHistoryItem,
                        callRecordingItem = callRecordingItem
                    )
                } else {
                    // Uses the VoIP-only error text rather than the cannot-call text.
                    presentE911VoIPOnlyError(fragment)
                }
            }
        }
    }

    private fun navigateToNativeDialer(fragment: Fragment, callHistoryItem: CallHistoryItem? = null, callRecordingItem: CallRecordingItem? = null) {
        // Returns without launching anything or touching the view model when neither item has a
        // number.
        val numberToDial = callHistoryItem?.callBackNumber ?: callRecordingItem?.callbackNumber ?: return
        // The launchedE911 fields are written after the intent is started. They record which
        // history or recording item the emergency dial came from; the other item is stored as
        // null.
        fragment.startActivitySafely(IntentUtils.createNativeDialerIntent(numberToDial))
        callingHubCallHistoryViewModel.launchedE911 = true
        callingHubCallHistoryViewModel.launchedE911Item = callHistoryItem
        callingHubCallHistoryViewModel.launchedE911ItemRecording = callRecordingItem
    }

    private fun navigateToNativeDialerWithoutVoIPSuggestion(fragment: Fragment, numberToDial: String) {
        // All three view model fields are reset here, so a later read does not see a stale E911
        // launch from an earlier CS_FIRST dial.
        CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(fragment.requireActivity(), numberToDial)
        callingHubCallHistoryViewModel.launchedE911 = false
        callingHubCallHistoryViewModel.launchedE911Item = null
        callingHubCallHistoryViewModel.launchedE911ItemRecording = null
    }

    /**
     * Handle edge case when the user is using a device that can not call, can not VOIP.
     */
    private fun presentE911VoIPOnlyError(fragment: Fragment) {
        // Shown by VOIP_ONLY when there is no network connection.
        presentE911Error(fragment, R.string.E911_VOIP_Only_Error_Title, R.string.E911_VOIP_Only_Error_Content)
    }

    /**
     * Handle case when the user is on a device with cellular capability but does not have local cellular connection.
     */
    private fun presentE911NetworkUnavailableError(fragment: Fragment) {
        presentE911Error(fragment, R.string.E911_VOIP_Only_Error_Title, R.string.E911_Network_Unavailable_Content)
    }

    private fun presentE911CannotCallError(fragment: Fragment) {
        // Shared by BLOCK, CS_ONLY and Unknown on call-capable devices, and by the CS_VOIP and
        // CS_FIRST fallbacks when there is no network.
        presentE911Error(fragment, R.string.E911_CS_Only_Error_Title, R.string.E911_CS_Only_Error_Content)
    }

    private fun presentE911NoCellularError(fragment: Fragment) {
        // Uses the no-cellular title and content strings.
        presentE911Error(fragment, R.string.E911_CS_Only_No_Cellular_Error_title, R.string.E911_CS_Only_No_Cellular_Error_Content)
    }

    /**
     * Cannot be cancelled. Only the OK button dismisses it, and it starts no follow-up action.
     */
    private fun presentE911Error(fragment: Fragment, @StringRes titleResId: Int, @StringRes messageResId: Int) {
        WebexAlertDialog.Builder(fragment.requireContext()).setTitle(titleResId).setMessage(messageResId).setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    /**
     * Show dialog for given title and message
     */
    private fun showPhoneUnavailableDialogOptionalNativeDialing(
        fragment: Fragment,
        title: String?,
        message: String?,
        showPositiveButton: Boolean = false,
        action: () -> Unit = {}
    ): AlertDialog {
        // Cancel is always present. OK with the action is added only when showPositiveButton is
        // true; otherwise the builder passes through unchanged. The dialog is returned already
        // shown so the caller can keep it for cleanup.
        return WebexAlertDialog.Builder(fragment.requireContext()).setTitle(title).setMessage(message).setNegativeButton(R.string.cancel, null)
            .run { if (showPositiveButton) setPositiveButton(R.string.ok) { _, _ -> action() } else this }.show()
    }
}
