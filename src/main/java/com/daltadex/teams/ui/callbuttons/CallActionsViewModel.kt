/*
 * Turns a contact's phone numbers into placed calls by pairing a shared call-actions model, which
 * decides how each call should go, with the Android UI that carries that decision out. initialize
 * must run first: it configures the shared model and registers the emergency-dialing listener that
 * the emergency paths consult. processSingleClickCall fetches the call items and either calls a
 * lone number at once or shows a bottom sheet. Every path then reaches makeCall, which asks the
 * shared model for a JoinCallInfo and branches on its type to an external app, an in-app join,
 * emergency handling or the native dialer. Two pieces of state tie the flow together:
 * pendingCallAction is replayed once call permissions are granted, and e911PhoneNumber records an
 * emergency hand-off to the native dialer so the user can be offered a VoIP call on return.
 * onCleared unregisters both the listener and the shared model.
 */
package com.daltadex.teams.ui.callbuttons

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallActionsConfig
import com.daltadex.scf.commonhead.models.CallActivity
import com.daltadex.scf.commonhead.models.CallActivityOptions
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallHistoryMode
import com.daltadex.scf.commonhead.models.EmergencyDialingSequence
import com.daltadex.scf.commonhead.models.JoinCallErrorType
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.MakeCallOptions
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.viewmodels.ICallActionsViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallActionsViewModelCallback
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.dialpad.EmergencyDialingServiceState
import com.daltadex.teams.ui.calls.dialpad.IEmergencyDialingServiceState
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.wrapper.R.string as wrapperString
import java.util.Locale

/**
 * View model responsible for making calls
 */
open class CallActionsViewModel(
    private val scfCallActionsViewModel: ICallActionsViewModel,
    private val networkConnection: NetworkConnection,
    protected val permissionsHelperV2: PermissionsHelperV2,
) : ViewModel(), ICallActionsViewModelCallback {

    /**
     * Set only by navigateToNativeDialer on the CS_FIRST emergency path and cleared by
     * navigateToNativeDialerWithoutVoIPSuggestion or by dismissing the return dialog; while it is
     * non-null, handleReturnToApp shows its prompt and dialEmergencyNumber has a number to call.
     */
    var e911PhoneNumber: PhoneNumber? = null
    /**
     * Null until initialize runs; because the checks below compare with == true, a null listener
     * counts as emergency dialing being unavailable.
     */
    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState? = null

    companion object {
        /**
         * Tag of the disconnect row in the bottom sheet, which lets the click handler tell it
         * apart from the PhoneNumber tags of the call rows.
         */
        private const val PAYLOAD_DISCONNECT_DEVICE = "payload_disconnect_device"
    }

    /**
     * Written by setPendingCallAction and read once by continueUserAction after the call
     * permissions are all granted; it stays untouched while any permission is still missing, so a
     * later successful result can still replay it.
     */
    private var pendingCallAction: PendingCallAction? = null

    /**
     * Holds the arguments that are later passed back into processSingleClickCall; callDirectly,
     * history mode, header and lineId are not kept and fall back to their defaults on replay.
     */
    inner class PendingCallAction {
        var isAudio = false
        var backupNumber: PhoneNumber? = null
        var forceUseBackupNumber = false
    }

    /**
     * Each call replaces any earlier pending action, so only the most recent request is replayed.
     */
    open fun setPendingCallAction(isAudio: Boolean, backupNumber: PhoneNumber? = null, forceUseBackupNumber: Boolean = false) {
        pendingCallAction = PendingCallAction().apply {
            this.isAudio = isAudio
            this.backupNumber = backupNumber
            this.forceUseBackupNumber = forceUseBackupNumber
        }
    }

    /**
     * Initializes the view model with the active contact id and the rendered entity.
     */
    open fun initialize(context: Context, contactId: String, entity: RenderedEntity, origin: String, filterNumbers: List<String> = emptyList()) {
        // External-app and native-call capability are always enabled here; country is the default
        // locale's region code, for example "US" for en_US, and can be empty when the locale has
        // no region.
        val config = CallActionsConfig().apply {
            this.origin = origin
            this.canCallThroughExternalApp = true
            this.hasNativeCallCap = true
            this.country = Locale.getDefault().country
        }
        scfCallActionsViewModel.initialize(contactId, entity, config, filterNumbers)
        // The listener reference is kept so the CS_FIRST and fallback emergency branches can query
        // it and onCleared can unregister it.
        emergencyDialingServiceStateListener = EmergencyDialingServiceState().also {
            it.registerEmergencyListener(context)
        }
    }

    /**
     * Packs the arguments into MakeCallOptions and returns the shared model's decision unchanged;
     * makeCall is the only caller here and always passes bypassPhoneDialerOption explicitly,
     * defaulting it to false.
     */
    private fun call(
        phoneNumber: PhoneNumber,
        isAudio: Boolean,
        forceUseThisDevice: Boolean = false,
        bypassE911: Boolean = false,
        bypassPhoneDialerOption: Boolean = true,
        lineId: Int = 0,
    ): JoinCallInfo {
        val options = MakeCallOptions().apply {
            this.isAudio = isAudio
            this.forceUseThisDevice = forceUseThisDevice
            this.bypassE911 = bypassE911
            this.bypassPhoneDialerOption = bypassPhoneDialerOption
            this.lineId = lineId
        }
        return scfCallActionsViewModel.call(phoneNumber, options)
    }

    /**
     * Builds the options the shared model needs to list callable numbers; with no backupNumber,
     * hasBackupNumber is false and a default PhoneNumber() is sent in its place.
     */
    fun getCallOptions(
        backupNumber: PhoneNumber? = null,
        forceUseBackupNumber: Boolean = false,
        isAudio: Boolean = false,
        callHistoryMode: CallHistoryMode = CallHistoryMode.Unknown,
    ): CallActivity {
        val callActivityOptions = CallActivityOptions().apply {
            hasBackupNumber = backupNumber != null
            this.backupNumber = backupNumber ?: PhoneNumber()
            this.forceUseBackupNumber = forceUseBackupNumber
            callMode = callHistoryMode
        }
        return scfCallActionsViewModel.getActivity(callActivityOptions, isAudio)
    }

    private fun isDevicePaired(): Boolean {
        return scfCallActionsViewModel.isDevicePaired()
    }

    private fun disconnectDevice(): Boolean {
        return scfCallActionsViewModel.disconnectDevice()
    }

    /**
     * Calls directly when there is a single number and no paired device, or when callDirectly is set;
     * otherwise shows the call options bottom sheet.
     */
    @Suppress("LongParameterList")
    open fun processSingleClickCall(
        activity: Activity,
        isAudio: Boolean,
        backupNumber: PhoneNumber? = null,
        forceUseBackupNumber: Boolean = false,
        callDirectly: Boolean = false,
        callHistoryMode: CallHistoryMode = CallHistoryMode.Unknown,
        header: String = "",
        lineId: Int = 0,
    ) {
        // The direct-call check takes precedence over callDirectly: with one item and no paired
        // device, the first item is called even when callDirectly is true, and only this branch
        // forwards lineId.
        val callOptions = getCallOptions(backupNumber, forceUseBackupNumber, isAudio, callHistoryMode)
        if (shouldMakeCallDirectly(callOptions)) {
            TeamsLogger.info("Calling", "Only one number in the list and device not paired, make isAudio=$isAudio call directly")
            makeCall(activity, callOptions.callItems.first().number, isAudio, lineId = lineId)
        } else if (callDirectly) {
            // With callDirectly set but no backupNumber, nothing is called and no sheet is shown;
            // this branch uses the default lineId of 0.
            backupNumber?.let {
                makeCall(activity, it, isAudio)
            }
        } else {
            showCallOptionsBottomSheet(activity, callOptions, isAudio, header, lineId)
        }
    }

    /**
     * Replays the stored action as a fresh single-click call, so it goes through the
     * direct-call-or-sheet decision again with the current call items.
     */
    private fun continueUserAction(activity: Activity) {
        pendingCallAction?.let {
            TeamsLogger.info("Calling", "pendingAction: isAudio=${it.isAudio}, backupNumber=${it.backupNumber}, forceUseBackupNumber=${it.forceUseBackupNumber}")
            processSingleClickCall(activity, it.isAudio, it.backupNumber, it.forceUseBackupNumber)
        }
        // Cleared after the replay so a repeated permission result cannot place the same call
        // twice.
        pendingCallAction = null
    }

    private fun showCallOptionsBottomSheet(
        activity: Activity,
        callActivity: CallActivity,
        isAudio: Boolean,
        header: String = "",
        lineId: Int = 0,
    ) {
        val bottomActionSheetDialogBuilder = BottomActionSheetDialog.Builder(activity)
        // An empty header leaves the sheet without a title.
        if (header.isNotEmpty()) {
            bottomActionSheetDialogBuilder.setTitle(header)
        }

        // Each call item becomes one row tagged with its PhoneNumber, and the click handler dials
        // that tag directly.
        callActivity.callItems.forEach { callItem ->
            val number = callItem.number
            when (number.phoneNumberType) {
                // In-app call types are labelled with the localized call label alone, with no
                // secondary text, rather than with the raw number.
                PhoneNumberType.WebexTeamsCall, PhoneNumberType.UuidSipCall -> {
                    val webexCallLabelName = activity.getString(wrapperString.LS_WebexTeamsCall)
                    val callHeaderName = with(ResUtils) { webexCallLabelName.getString() }
                    bottomActionSheetDialogBuilder.addItem(callHeaderName, null, getIconWithType(number.phoneNumberType), number)
                }
                else -> {
                    // Other types show the number as the main text and a type label such as work
                    // or mobile underneath.
                    bottomActionSheetDialogBuilder.addItem(
                        number.number,
                        getSecondaryTextForPhoneNumber(activity, number),
                        getIconWithType(number.phoneNumberType), number
                    )
                }
            }
        }

        // The disconnect row is added last and only when a device is paired; a paired device is
        // also why a single number still opens the sheet instead of calling directly.
        if (isDevicePaired()) {
            bottomActionSheetDialogBuilder.addItem(activity.getString(R.string.disconnect_device), null, R.drawable.ic_device_connection_bold, PAYLOAD_DISCONNECT_DEVICE, R.color.disconnect_device_text_color)
        }

        // Tags that are neither the disconnect payload nor a PhoneNumber are ignored.
        bottomActionSheetDialogBuilder.setOnItemClickListener2 { _: Int, tag: Any ->
            if (tag == PAYLOAD_DISCONNECT_DEVICE) {
                TeamsLogger.info("Calling", "disconnect device from call actions")
                disconnectDevice()
            } else if (tag is PhoneNumber) {
                TeamsLogger.info("Calling", "make call from call actions, isAudio: $isAudio, number: $tag")
                makeCall(activity, tag, isAudio, lineId = lineId)
            }
        }
        bottomActionSheetDialogBuilder.show()
    }

    /**
     * The when is used as an expression with no else branch, so it compiles only while it covers
     * every PhoneNumberType value; Cmr and Unknown fall back to the number's own name instead of a
     * fixed label.
     */
    private fun getSecondaryTextForPhoneNumber(activity: Activity, callItem: PhoneNumber): String {
        return when (callItem.phoneNumberType) {
            PhoneNumberType.WebexTeamsCall, PhoneNumberType.UuidSipCall -> {
                val webexCallLabelName = activity.getString(wrapperString.LS_WebexTeamsCall)
                with(ResUtils) { webexCallLabelName.getString() }
            }
            PhoneNumberType.Work, PhoneNumberType.SipUrl -> activity.getString(wrapperString.LS_Work)
            PhoneNumberType.WorkExtension -> activity.getString(wrapperString.LS_Extension)
            PhoneNumberType.Mobile -> activity.getString(wrapperString.LS_Mobile)
            PhoneNumberType.Home -> activity.getString(wrapperString.LS_Home)
            PhoneNumberType.Other -> activity.getString(wrapperString.LS_Other)
            PhoneNumberType.Pmr -> activity.getString(wrapperString.LS_Pmr)
            PhoneNumberType.Cmr -> callItem.name
            PhoneNumberType.Unknown -> callItem.name
        }
    }

    /**
     * Like the label lookup, this when must cover every PhoneNumberType; Work, SipUrl and
     * WorkExtension share the company icon, and Other, Cmr, Pmr and Unknown share a generic one.
     */
    private fun getIconWithType(type: PhoneNumberType): Int {
        return when (type) {
            PhoneNumberType.WebexTeamsCall, PhoneNumberType.UuidSipCall -> {
                R.drawable.ic_webex_teams
            }
            PhoneNumberType.Work, PhoneNumberType.SipUrl, PhoneNumberType.WorkExtension -> {
                R.drawable.ic_company_20
            }
            PhoneNumberType.Other, PhoneNumberType.Cmr, PhoneNumberType.Pmr, PhoneNumberType.Unknown -> {
                R.drawable.ic_other_iph_20
            }
            PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
            PhoneNumberType.Home -> R.drawable.ic_home_iph_20
        }
    }

    /**
     * True only for exactly one call item with no paired device; zero items or two or more always
     * lead to the sheet.
     */
    private fun shouldMakeCallDirectly(callActivity: CallActivity) =
        callActivity.callItems.size == 1 && !isDevicePaired()

    /**
     * Central dispatcher for every call attempt. First attempts default bypassPhoneDialerOption to
     * false, and the retries triggered from dialogs pass true so that the repeated request carries
     * the bypass flag the first one lacked.
     */
    private fun makeCall(
        activity: Activity,
        phoneNumber: PhoneNumber,
        isAudio: Boolean,
        forceUseThisDevice: Boolean = false,
        bypassPhoneDialerOption: Boolean = false,
        bypassE911: Boolean = false,
        lineId: Int = 0,
    ) {
        val joinCallInfo = call(
            phoneNumber = phoneNumber,
            isAudio = isAudio,
            forceUseThisDevice = forceUseThisDevice,
            bypassE911 = bypassE911,
            bypassPhoneDialerOption = bypassPhoneDialerOption,
            lineId = lineId,
        )

        when (joinCallInfo.type) {
            JoinCallType.ExternalApp ->
                showLaunchPhoneDialog(activity, joinCallInfo) {
                    callLaunchPhoneNumber(activity, joinCallInfo, phoneNumber.number)
                }
            JoinCallType.WebexTeams ->
                joinCallByTeams(joinCallInfo, activity, phoneNumber, isAudio, forceUseThisDevice)
            JoinCallType.E911 ->
                handleE911CallAction(joinCallInfo, activity, phoneNumber, isAudio, forceUseThisDevice)
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                DialogHelper.showNativeDialingAskAlert(activity, phoneNumber.number) { isUseWebex ->
                    if (isUseWebex) {
                        TeamsLogger.debug("NativeCall", "User choose to use Webex.")
                        makeCall(activity, phoneNumber, isAudio, forceUseThisDevice, bypassPhoneDialerOption = true)
                    } else {
                        TeamsLogger.debug("NativeCall", "User choose native dialing option.")
                        sendNativeDialerTelemetry(true)
                    }
                }
            }
            // Telemetry is sent before the dialer is opened.
            JoinCallType.NativeDialing -> {
                TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                sendNativeDialerTelemetry(true)
                CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(activity, phoneNumber.number)
            }
            else -> TeamsLogger.warn("Calling", "Unhandled join call type: ${joinCallInfo.type}")
        }
    }

    private fun joinCallByTeams(
        joinCallInfo: JoinCallInfo,
        activity: Activity,
        phoneNumber: PhoneNumber,
        isAudio: Boolean,
        forceUseThisDevice: Boolean
    ) {
        // Also reached from the emergency branches, so the error type here may come from an E911
        // JoinCallInfo.
        TeamsLogger.debug("Calling", "PhoneServiceRegisteredError, ${joinCallInfo.joinCallErrorType}")
        when (joinCallInfo.joinCallErrorType) {
            // The OK button, and with it the native dialer fallback, exists only when
            // showPositiveButtonForError is true; otherwise the dialog offers only Cancel.
            JoinCallErrorType.PhoneServiceRegisteredError ->
                showPhoneUnavailableDialogNoNativeDialing(
                    activity,
                    joinCallInfo.errorTitle,
                    joinCallInfo.errorMessage,
                    joinCallInfo.showPositiveButtonForError,
                ) {
                    openNativeDialer(activity, phoneNumber.number)
                }
            JoinCallErrorType.ShowPhoneDialerOption -> {
                TeamsLogger.debug("Calling", "Show phone dialer option dialog.")
                // sendNativeDialerTelemetry is handed to the dialog helper as a callback, and
                // choosing in-app calling retries with the bypass flag set.
                DialogHelper.showPhoneDialerOption(activity, phoneNumber.number, this::sendNativeDialerTelemetry) { isUseWebex ->
                    if (isUseWebex) {
                        TeamsLogger.debug("Calling", "User choose to use Webex.")
                        makeCall(activity, phoneNumber, isAudio, forceUseThisDevice, bypassPhoneDialerOption = true)
                    } else {
                        TeamsLogger.debug("Calling", "User choose to use native phone dialer.")
                    }
                }
            }
            JoinCallErrorType.PairedDeviceMakeCallError -> {
                // Retries with forceUseThisDevice = true (the fourth positional argument), so the
                // repeated request carries that flag to the shared model; bypassPhoneDialerOption
                // is back to false.
                DialogHelper.showPairedDeviceCannotCallAlert(activity) { _, _ ->
                    makeCall(activity, phoneNumber, isAudio, true)
                }
            }
            // These three error types all end in navigate, which acts only on
            // dialpadNavigateTarget.
            JoinCallErrorType.None, JoinCallErrorType.NetworkUnavailable, JoinCallErrorType.InvalidLineId -> navigate(activity, joinCallInfo)
        }
    }

    /**
     * Chooses between cellular dialing and VoIP according to the sequence the shared model
     * returned. Example: with CS_FIRST, an available listener and no network, the native dialer is
     * still opened and e911PhoneNumber is recorded.
     */
    private fun handleE911CallAction(joinCallInfo: JoinCallInfo, activity: Activity, phoneNumber: PhoneNumber, isAudio: Boolean, forceUseThisDevice: Boolean) {
        val emergencyConfig = joinCallInfo.emergencyDialingSequence
        TeamsLogger.info("Calling", "emergencyConfig = ${emergencyConfig.name}")
        when (emergencyConfig) {
            EmergencyDialingSequence.VOIP_ONLY -> {
                // VOIP_ONLY never falls back to the native dialer; without a network the user gets
                // the VoIP-only error.
                if (networkConnection.isConnected()) {
                    joinCallByTeams(joinCallInfo, activity, phoneNumber, isAudio, forceUseThisDevice)
                } else {
                    presentVoIPOnlyError(activity)
                }
            }
            EmergencyDialingSequence.CS_VOIP -> {
                // CS_VOIP checks whether the device can dial via the package manager rather than
                // the emergency listener, and it uses the variant that clears e911PhoneNumber, so
                // no VoIP prompt appears on return.
                if (IntentUtils.deviceCanDial(activity.packageManager)) {
                    navigateToNativeDialerWithoutVoIPSuggestion(activity, phoneNumber)
                } else if (networkConnection.isConnected()) {
                    joinCallByTeams(joinCallInfo, activity, phoneNumber, isAudio, forceUseThisDevice)
                } else {
                    presentCannotCallError(activity)
                }
            }
            EmergencyDialingSequence.CS_FIRST -> {
                // CS_FIRST is the only branch that records e911PhoneNumber, which makes
                // handleReturnToApp offer a VoIP follow-up.
                if (emergencyDialingServiceStateListener?.isEmergencyDialingAvailable() == true) {
                    navigateToNativeDialer(activity, phoneNumber)
                } else if (networkConnection.isConnected()) {
                    joinCallByTeams(joinCallInfo, activity, phoneNumber, isAudio, forceUseThisDevice)
                } else {
                    presentCannotCallError(activity)
                }
            }
            // BLOCK skips any network or dialer check; what happens next depends only on the error
            // type inside joinCallInfo.
            EmergencyDialingSequence.BLOCK -> joinCallByTeams(joinCallInfo, activity, phoneNumber, isAudio, forceUseThisDevice)
            else -> {
                // For any other sequence VoIP is never attempted: either the native dialer opens,
                // or an error appears whose type depends on whether the device has call
                // capability.
                if (emergencyDialingServiceStateListener?.isEmergencyDialingAvailable() == true) {
                    navigateToNativeDialerWithoutVoIPSuggestion(activity, phoneNumber)
                } else if (OSUtils.hasCallCapability()) {
                    presentCannotCallError(activity)
                } else {
                    presentNoCellularError(activity)
                }
            }
        }
    }

    /**
     * Does nothing while e911PhoneNumber is null. The dismiss listener clears the number, so the
     * prompt appears once per native hand-off.
     */
    fun handleReturnToApp(activity: Activity) {
        e911PhoneNumber?.let {
            TeamsLogger.debug("Calling", "Navigate back to app after native E911 call, show VoIP options dialog")
            val dialog =
                WebexAlertDialog.Builder(activity)
                    .setMessage(R.string.emergency_911_call_placed_message)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.emergency_911_call_via_voip) { _, _ ->
                        TeamsLogger.info("Calling", "making emergency call via VoIP")
                        // dialEmergencyNumber reads e911PhoneNumber, so it relies on running
                        // before the dismiss listener clears it.
                        dialEmergencyNumber(activity)
                    }
                    .setOnDismissListener {
                        e911PhoneNumber = null
                    }.create()

            dialog.show()
        }
    }

    fun dialEmergencyNumber(activity: Activity) {
        TeamsLogger.info("Calling", "dial emergency number")
        // No-op when no emergency number is recorded.
        e911PhoneNumber?.run {
            if (networkConnection.isConnected()) {
                // Places an audio call (isAudio false) on this device with both the dialer option
                // and the E911 handling bypassed, so this request goes back through makeCall with
                // those flags set.
                makeCall(activity, this, false, forceUseThisDevice = true, bypassPhoneDialerOption = true, bypassE911 = true)
            } else {
                presentNetworkUnavailableError(activity)
            }
        }
    }

    /**
     * Like the other error dialogs below, it cannot be cancelled, and only OK dismisses it.
     */
    private fun presentVoIPOnlyError(activity: Activity) {
        TeamsLogger.info("Calling", "voip only error")
        WebexAlertDialog.Builder(activity)
            .setTitle(R.string.E911_VOIP_Only_Error_Title)
            .setMessage(R.string.E911_VOIP_Only_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    private fun navigateToNativeDialer(activity: Activity, phoneNumber: PhoneNumber) {
        TeamsLogger.info("NativeCall", "navigate to native dialer")
        // Recorded before the dialer starts so that handleReturnToApp can offer the VoIP call when
        // the user comes back.
        e911PhoneNumber = phoneNumber
        activity.startActivitySafely(IntentUtils.createNativeDialerIntent(phoneNumber.number))
    }

    private fun presentCannotCallError(activity: Activity) {
        TeamsLogger.info("Calling", "cannot call error")
        WebexAlertDialog.Builder(ViewUtils.requireActivity(activity))
            .setTitle(R.string.E911_CS_Only_Error_Title)
            .setMessage(R.string.E911_CS_Only_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    private fun navigateToNativeDialerWithoutVoIPSuggestion(activity: Activity, phoneNumber: PhoneNumber) {
        TeamsLogger.info("NativeCall", "navigate to native dialer without VoIP suggestion")
        // Cleared so that returning to the app after this hand-off shows no VoIP prompt.
        e911PhoneNumber = null
        CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(ViewUtils.requireActivity(activity), phoneNumber.number)
    }

    private fun presentNoCellularError(activity: Activity) {
        TeamsLogger.info("Calling", "no cellular error")
        WebexAlertDialog.Builder(ViewUtils.requireActivity(activity))
            .setTitle(R.string.E911_CS_Only_No_Cellular_Error_title)
            .setMessage(R.string.E911_CS_Only_No_Cellular_Error_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    /**
     * Reuses the VoIP-only title with network-unavailable content; it is shown only by
     * dialEmergencyNumber.
     */
    private fun presentNetworkUnavailableError(activity: Activity) {
        TeamsLogger.info("Calling", "network unavailable error")
        WebexAlertDialog.Builder(ViewUtils.requireActivity(activity))
            .setTitle(R.string.E911_VOIP_Only_Error_Title)
            .setMessage(R.string.E911_Network_Unavailable_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    fun onRequestPermissionsResult(activity: Activity, requestCode: PermissionRequest?) {
        // Any other request code, including null, is ignored and leaves the pending action in
        // place.
        if (requestCode == PermissionRequest.AUDIO_CALL || requestCode == PermissionRequest.VIDEO_CALL) {
            // Each request is checked against its own permission set. If
            // anything is missing, only the first missing permission in this order gets a settings
            // dialog, and the pending action is not replayed.
            val requiredPermissions = if (requestCode == PermissionRequest.AUDIO_CALL) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL
            // If the combined set fails but none of the four individual checks below does, no
            // dialog appears and nothing is replayed.
            if (permissionsHelperV2.hasAllPermissions(requiredPermissions).not()) {
                when {
                    permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO).not() -> {
                        TeamsLogger.info("PermissionsTAG", "Microphone permission denied")
                        showGoToSettingsDialog(activity, R.string.interstitial_page_permissions_description_micro_speaker_denied)
                    }
                    // The camera is checked only for video requests, so an audio call never
                    // prompts for it.
                    requestCode == PermissionRequest.VIDEO_CALL && permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA).not() -> {
                        TeamsLogger.info("PermissionsTAG", "Camera permission denied")
                        showGoToSettingsDialog(activity, R.string.call_page_permissions_description_camera_denied)
                    }
                    permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE).not() -> {
                        TeamsLogger.info("PermissionsTAG", "Phone permission denied")
                        showGoToSettingsDialog(activity, R.string.call_page_permissions_description_phone_denied)
                    }
                    // Bluetooth is checked only when hasAndroid12() returns true.
                    hasAndroid12() && permissionsHelperV2.hasAllPermissions(PermissionRequest.BLUETOOTH).not() -> {
                        TeamsLogger.debug("PermissionsTAG", "Bluetooth permission denied")
                        showGoToSettingsDialog(activity, R.string.call_page_permissions_description_bluetooth_deined)
                    }
                }
            } else {
                TeamsLogger.info("PermissionsTAG", "all call permissions granted")
                // Every required permission is present, so the stored action is replayed and then
                // cleared.
                continueUserAction(activity)
            }
        }
    }

    /**
     * Activities that are not a BaseActivity get no dialog at all.
     */
    private fun showGoToSettingsDialog(activity: Activity, @StringRes messageRes: Int) {
        (activity as? BaseActivity)?.showPermissionDeniedDialog(ResUtils.resToString(messageRes))
    }

    /**
     * CallView opens the in-call screen for joinCallInfo.callId, Alert shows the existing-call
     * dialog, and any other target is only logged.
     */
    private fun navigate(activity: Activity, joinCallInfo: JoinCallInfo) {
        when (joinCallInfo.dialpadNavigateTarget) {
            CallButtonExport.CallView -> InCallActivity.start(activity, joinCallInfo.callId)
            CallButtonExport.Alert -> DialogHelper.showExistingCallDialog(activity)
            else -> TeamsLogger.debug("Calling", "unsupported target: ${joinCallInfo.dialpadNavigateTarget}")
        }
    }

    /**
     * Runs action immediately except for PhoneServiceRegisteredError, where it runs only from the
     * dialog's OK button, if that button is shown.
     */
    private fun showLaunchPhoneDialog(activity: Activity, callInfo: JoinCallInfo, action: () -> Unit) {
        when (callInfo.joinCallErrorType) {
            JoinCallErrorType.PhoneServiceRegisteredError -> {
                showPhoneUnavailableDialogNoNativeDialing(
                    activity,
                    callInfo.errorTitle,
                    callInfo.errorMessage,
                    callInfo.showPositiveButtonForError,
                    action,
                )
            }
            else -> {
                action.invoke()
            }
        }
    }

    /**
     *  The positive button is only shown when showPositiveButton is true
     */
    private fun showPhoneUnavailableDialogNoNativeDialing(
        activity: Activity,
        title: String,
        message: String,
        showPositiveButton: Boolean,
        action: () -> Unit = {},
    ) {
        // Cancel is always present and does nothing beyond closing the dialog.
        val builder = WebexAlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.cancel, null)

        if (showPositiveButton) {
            builder.setPositiveButton(R.string.ok) { _, _ -> action() }
        }

        builder.show()
    }

    /**
     * Example: an empty externalAppProtocol becomes "tel", the tel handler is probed, telemetry
     * reports the result, and openNativeDialer then handles the number.
     */
    private fun callLaunchPhoneNumber(activity: Activity, callInfo: JoinCallInfo, phoneNumber: String) {
        var externalAppProtocol = callInfo.externalAppProtocol
        TeamsLogger.info("Contact", "Opening app for Intent scheme $externalAppProtocol.")

        if (externalAppProtocol.isEmpty()) {
            TeamsLogger.info("Contact", "External App Protocol is null or missing. Setting to tel")
            externalAppProtocol = "tel"
        }

        // Telemetry is sent whether or not a handler exists.
        val isIntentAvailable = isCallLaunchProtocolHandled(activity, externalAppProtocol)
        scfCallActionsViewModel.sendContactCardCrossLaunchTelemetry(externalAppProtocol, isIntentAvailable)

        if (isIntentAvailable) {
            // The tel protocol goes through the native dialer
            if (externalAppProtocol == "tel") {
                openNativeDialer(activity, phoneNumber)
            } else {
                activity.startActivitySafely(
                    IntentUtils.getCallLaunchIntent(externalAppProtocol, phoneNumber),
                    errorMsgRes = R.string.open_external_app_error,
                )
            }
        } else {
            // Without a handler the user gets no feedback; only a log line is written.
            TeamsLogger.info("Contact", "No application is registered for handling protocol $externalAppProtocol")
        }
    }

    private fun isCallLaunchProtocolHandled(activity: Activity, protocol: String): Boolean {
        // The probe intent is built with an empty number, so the result depends only on the
        // protocol passed in.
        val phoneCallLaunchIntent = IntentUtils.getCallLaunchIntent(protocol, "")
        return IntentUtils.isIntentAvailable(activity, phoneCallLaunchIntent)
    }

    private fun openNativeDialer(activity: Activity, phoneNumber: String) {
        // Characters matched by callLaunchPhoneNumberFormatter are removed before encoding.
        val formattedPhoneNumber = IntentUtils.callLaunchPhoneNumberFormatter.replace(phoneNumber, "")
        // Uri.encode leaves letters, digits and _-!.~'()* unchanged and percent-encodes the rest,
        // so a remaining '#' becomes "%23".
        val encodedDialString = Uri.encode(formattedPhoneNumber)
        TeamsLogger.debug("Calling", "formattedPhoneNumber: $formattedPhoneNumber, encodedDialString: $encodedDialString")
        // The call intent is used only when CALL_PHONE is held; otherwise the dial intent is used.
        val callIntent = if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)) {
            IntentUtils.getCallIntent(encodedDialString)
        } else {
            IntentUtils.getDialIntent(encodedDialString)
        }
        activity.startActivitySafely(
            callIntent,
            errorMsgRes = R.string.open_external_app_error,
        )
    }

    /**
     * Public because DialogHelper.showPhoneDialerOption receives it as a method reference.
     */
    fun sendNativeDialerTelemetry(isNativeDialer: Boolean) {
        scfCallActionsViewModel.sendNativeDialerTelemetry(isNativeDialer)
    }

    override fun onCleared() {
        // Null-safe if initialize never ran; the shared model is unregistered in every case.
        emergencyDialingServiceStateListener?.unregisterEmergencyListener()
        scfCallActionsViewModel.unregister()
    }
}
