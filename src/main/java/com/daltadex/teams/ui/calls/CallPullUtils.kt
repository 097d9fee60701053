package com.daltadex.teams.ui.calls

import android.app.Activity
import android.content.Context
import android.net.Uri

import androidx.fragment.app.Fragment

import com.daltadex.scf.commonhead.models.BlindCallPullAlertStrings
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallIntent
import com.daltadex.scf.commonhead.models.JoinCallErrorType
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.showPhoneUnavailableDialogOptionalNativeDialing
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.util.VoicemailUtils

import java.util.UUID

/**
 * Runs a call pull from one screen. Dialogs and intents use the activity; the phone-unavailable
 * dialog is shown from the fragment.
 */
class CallPullUtils(
    private val callPullDataProvider: ICallPullDataProvider,
    private val activity: Activity,
    private val context: Context,
    private val permissionsHelperV2: PermissionsHelperV2,
    private val fragment: Fragment
) {

    interface ICallPullDataProvider {

        /**
         * Get join call info for call pull.
         *
         * @param blind whether this is a blind call pull
         * @return join call info for call pull.
         */
        fun joinCallInfoForCallPull(blind: Boolean, bypassNativeDialing: Boolean = false): JoinCallInfo

        /**
         * Perform actual call pull.
         *
         * @param callId active call id to pull
         */
        fun joinCallPull(callId: UUID)

        /**
         * Get invite as a string. Used for the native dialing case.
         *
         * @return invite for a call pull for a conversation
         */
        fun getInviteForCallPull(): String

        /**
         * Send telemetry for native dialer used or not (i.e. Webex was used)
         *
         * @param isNativeDialer true if native dialer was used for the call, false if Webex was used
         * @param intent if already known, pass the intent of this call (i.e. is this a call me? call pull?, etc)
         */
        fun sendNativeDialerTelemetry(isNativeDialer: Boolean, intent: CallIntent = CallIntent.Unspecified)

        /**
         * A null result means no alert is shown when the pull would fail.
         */
        fun getBlindCallPullAlertStrings(): BlindCallPullAlertStrings?
    }

    /**
     * Start a call pull, or fall back to native dialing or an alert depending on the join call info.
     *
     * @param blind whether this is a blind call pull
     * @param bypassNativeDialing whether to skip native phone dialer flow
     */
    fun startCallPull(blind: Boolean = true,
                      bypassNativeDialing: Boolean = false) {
        // Join info is fetched again on every call, so a retry after the ask dialog sees current
        // state.
        val joinCallInfo = callPullDataProvider.joinCallInfoForCallPull(blind, bypassNativeDialing)
        // The phone service error is checked before the join type and returns early. No pull,
        // dialer or telemetry follows once the error dialog is shown.
        if (joinCallInfo.joinCallErrorType == JoinCallErrorType.PhoneServiceRegisteredError) {
            TeamsLogger.debug("Calling", "Show phone service registered error dialog.")
            fragment.showPhoneUnavailableDialogOptionalNativeDialing(
                joinCallInfo.errorTitle,
                joinCallInfo.errorMessage
            )
            return
        }

        when (joinCallInfo.type) {
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                val invite = callPullDataProvider.getInviteForCallPull()
                DialogHelper.showNativeDialingAskAlert(activity, invite) { useWebex ->
                    if (useWebex) {
                        TeamsLogger.debug("NativeCall", "User choose to use Webex.")
                        // Runs the whole flow again with the same blind flag, skipping the native
                        // dialing flow.
                        startCallPull(blind, bypassNativeDialing = true)
                    } else {
                        TeamsLogger.debug("NativeCall", "User choose native dialing option.")
                        // Choosing native dialing here only records telemetry with the CallPull
                        // intent.
                        callPullDataProvider.sendNativeDialerTelemetry(true, CallIntent.CallPull)
                    }
                }
            }
            JoinCallType.NativeDialing -> {
                TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                val invite = callPullDataProvider.getInviteForCallPull()
                openNativeDialer(activity, invite)
                callPullDataProvider.sendNativeDialerTelemetry(true, CallIntent.CallPull)
            }
            // Every non-native join type takes the same path. The dialpad target alone decides
            // what happens.
            JoinCallType.Unknown, JoinCallType.E911, JoinCallType.ExternalApp, JoinCallType.ThirdPartyMeeting,
            JoinCallType.WebexTeams -> {
                when (joinCallInfo.dialpadNavigateTarget) {
                    CallButtonExport.CallView, CallButtonExport.CallPull -> {
                        // The string callId is turned into a UUID for the pull, while
                        // InCallActivity is given the raw string.
                        callPullDataProvider.joinCallPull(joinCallInfo.callId.toUuid())
                        InCallActivity.start(context, joinCallInfo.callId)
                    }
                    // Shows an alert only when the provider returns strings, and the OK button
                    // only dismisses it.
                    CallButtonExport.CallPullWouldFail -> {
                        callPullDataProvider.getBlindCallPullAlertStrings()?.let { alert ->
                            WebexAlertDialog.Builder(activity)
                                .setTitle(alert.title)
                                .setMessage(alert.text)
                                .setPositiveButton(R.string.ok, null)
                                .create()
                                .show()
                        }
                    }
                    CallButtonExport.Alert -> {
                        // Show the existing call dialog
                        VoicemailUtils.showExistingCallDialog(context)
                    }
                    // This target is not expected for a call pull, so it is only logged.
                    CallButtonExport.CallInterstitial -> {
                        TeamsLogger.debug("Calling", "do not return callInterstitial in call pull.")
                    }
                    CallButtonExport.Share, CallButtonExport.StopShare, CallButtonExport.None -> {
                        // not applicable here
                        TeamsLogger.debug("Calling", "the CallButtonExport is : ${joinCallInfo.dialpadNavigateTarget}")
                    }
                }
            }
        }
    }

    /**
     * Characters matched by the formatter pattern are removed before dialing. The rest is
     * URI-encoded so symbols such as '#' survive in the intent.
     */
    private fun openNativeDialer(activity: Activity, phoneNumber: String) {
        val formattedPhoneNumber = IntentUtils.callLaunchPhoneNumberFormatter
            .replace(phoneNumber, "")   // Remove unwanted chars
        val encodedDialString = Uri.encode(formattedPhoneNumber)
        TeamsLogger.debug(
            "Calling", "formattedPhoneNumber: $formattedPhoneNumber, " +
                "encodedDialString: $encodedDialString"
        )
        // The call intent is used only when CALL_PHONE is granted. Otherwise the dial intent is
        // used instead.
        val phoneIntent = if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)) {
            IntentUtils.getCallIntent(encodedDialString)
        } else {
            IntentUtils.getDialIntent(encodedDialString)
        }
        activity.startActivitySafely(phoneIntent, errorMsgRes = R.string.open_external_app_error)
    }
}
