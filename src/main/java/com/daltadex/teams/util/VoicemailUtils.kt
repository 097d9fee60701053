/*
 * Helpers for the voicemail screens: starting a voicemail call, showing the connection status
 * banner, choosing a contact's display text, and handling the draft recording files. callVoicemail
 * hands the decision to VoicemailViewModel and then acts on its result. That result can open the
 * native dialer, ask the user which way to call, start the in-call screen or show an alert. The
 * PCM and WAV getters share one cache subdirectory, and removeTempFile deletes both files through
 * those getters.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.VoicemailConnectionState
import com.daltadex.scf.commonhead.models.VoicemailContact
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.voicemails.VoicemailViewModel
import java.io.File

object VoicemailUtils {
    /**
     * When the paired device cannot place the call, the user is offered a switch to the local
     * device. Otherwise the view model's join result picks native dialing, an ask dialog, or
     * navigation chosen by dialpadNavigateTarget.
     */
    fun callVoicemail(activity: Activity, voicemailViewModel: VoicemailViewModel, bypassNativeDialing: Boolean = false) {
        if (!voicemailViewModel.canPairedDeviceCallVoicemail()) {
            WebexAlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(R.string.cloud_device_make_call_error)
                .setMessage(R.string.cloud_device_make_call_error_detail)
                .setPositiveButton(R.string.disconnect_and_call) { _, _ ->
                    voicemailViewModel.selectLocalDeviceForCall()
                    // Calling itself again runs the paired-device check after
                    // selectLocalDeviceForCall. If that check still fails, the same dialog is
                    // shown again instead of the call going ahead.
                    callVoicemail(activity, voicemailViewModel, bypassNativeDialing)
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()
            return
        }

        // bypassNativeDialing is passed through unchanged, so the retry after the ask dialog
        // reaches the view model with true.
        val joinResult = voicemailViewModel.callVoicemail(bypassNativeDialing)
        when (joinResult.type) {
            JoinCallType.NativeDialing -> {
                TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                openNativeDialer(activity, voicemailViewModel.inviteForVoicemail)
                voicemailViewModel.sendNativeDialerTelemetry(true)
            }
            // The dialog's callback gets forceWebex. True repeats the whole flow with
            // bypassNativeDialing set to true. False only sends telemetry in this callback.
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                DialogHelper.showNativeDialingAskAlert(
                    activity,
                    voicemailViewModel.inviteForVoicemail
                ) { forceWebex ->
                    if (forceWebex) {
                        TeamsLogger.debug("NativeCall", "User choose to use Webex.")
                        callVoicemail(activity, voicemailViewModel, true)
                    } else {
                        TeamsLogger.debug("NativeCall", "User choose native dialing option.")
                        voicemailViewModel.sendNativeDialerTelemetry(true)
                    }
                }
            }
            else -> {
                // Every join type other than the two native ones ends up here, and the screen is
                // chosen from the navigation target alone.
                when (joinResult.dialpadNavigateTarget) {
                    CallButtonExport.CallView -> {
                        InCallActivity.start(activity, joinResult.callId)
                    }
                    // For voicemail this target is only logged, so nothing is shown to the user.
                    CallButtonExport.CallInterstitial -> {
                        //do none for call voicemail
                        TeamsLogger.debug("Voicemail Utils", "do not return callInterstitial in call Voicemail.")
                    }
                    // The Alert target tells the user that a call is already active.
                    CallButtonExport.Alert -> {
                        showExistingCallDialog(activity)
                    }
                    else -> {
                        TeamsLogger.debug("Voicemail Utils", "the CallButtonExport is : ${joinResult.dialpadNavigateTarget}")
                    }
                }
            }
        }
    }

    /**
     * Characters matched by callLaunchPhoneNumberFormatter are removed first. The remainder is
     * URI-encoded, so a '#' becomes %23 and a '+' becomes %2B before the dial intent is built. A
     * launch failure is reported through startActivitySafely using open_external_app_error.
     */
    private fun openNativeDialer(activity: Activity, phoneNumber: String) {
        val formattedPhoneNumber = IntentUtils.callLaunchPhoneNumberFormatter.replace(phoneNumber, "")
        val encodedDialString = Uri.encode(formattedPhoneNumber)
        TeamsLogger.debug(
            "Calling",
            "formattedPhoneNumber: $formattedPhoneNumber, encodedDialString: $encodedDialString"
        )
        activity.startActivitySafely(
            IntentUtils.getDialIntent(encodedDialString),
            errorMsgRes = R.string.open_external_app_error
        )
    }

    /**
     * The three disconnected states use yellow text on a yellow background, and Connecting uses
     * blue text on the syncing background. Each of these states makes the view visible and sets
     * its text.
     */
    fun showVoicemailConnectionStatus(errorTextView: TextView, status: VoicemailConnectionState) {
        when (status) {
            VoicemailConnectionState.DisConnected -> {
                errorTextView.visibility =View.VISIBLE
                errorTextView.text = errorTextView.resources.getString(R.string.voicemail_disconnected)
                errorTextView.setTextColor(
                    ContextCompat.getColor(
                        errorTextView.context,
                        PaletteR.color.yellow_70
                    )
                )
                errorTextView.setBackgroundResource(PaletteR.color.yellow_05)
            }
            VoicemailConnectionState.Connecting -> {
                errorTextView.visibility =View.VISIBLE
                errorTextView.text = errorTextView.resources.getString(R.string.uc_settings_phone_service_connecting)
                errorTextView.setTextColor(
                    ContextCompat.getColor(
                        errorTextView.context,
                        PaletteR.color.blue_70
                    )
                )
                errorTextView.setBackgroundResource(R.color.syncing_background)
            }
            VoicemailConnectionState.DisConnectedWithoutAccount -> {
                errorTextView.visibility =View.VISIBLE
                errorTextView.text = errorTextView.resources.getString(R.string.voicemail_noaccount_error)
                errorTextView.setTextColor(
                    ContextCompat.getColor(
                        errorTextView.context,
                        PaletteR.color.yellow_70
                    )
                )
                errorTextView.setBackgroundResource(PaletteR.color.yellow_05)
            }
            VoicemailConnectionState.DisConnectedWithInvalidCredential -> {
                errorTextView.visibility =View.VISIBLE
                errorTextView.text = errorTextView.resources.getString(R.string.voicemail_credential_error)
                errorTextView.setTextColor(
                    ContextCompat.getColor(
                        errorTextView.context,
                        PaletteR.color.yellow_70
                    )
                )
                errorTextView.setBackgroundResource(PaletteR.color.yellow_05)
            }
            else -> {
                // Every other state, including any connected one, hides the banner, and the view
                // takes up no layout space.
                errorTextView.visibility =View.GONE
            }
        }
    }

    /**
     * display string has the following priority:
     * displayName, email, number
     */
    fun getDisplayString(context: Context, voicemailContact: VoicemailContact): String {
        if (voicemailContact.displayName.isNotEmpty()) {
            return voicemailContact.displayName
        }
        if (voicemailContact.email.isNotEmpty()) {
            return voicemailContact.email.split("@")[0]
        }
        if (voicemailContact.number.isNotEmpty()) {
            return voicemailContact.number
        }

        // Reached only when the name, email and number are all empty.
        return context.getString(R.string.conversation_info_unknown_notification)
    }

    /**
     * The dialog has one OK button and no listener, so it only dismisses.
     */
    fun showExistingCallDialog(context: Context) {
        WebexAlertDialog.Builder(context)
            .setMessage(R.string.already_on_active_call)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    fun getRecordingPCMFile(context: Context): File {
        // The directory is made on demand, and the result of mkdirs is not checked. Both getters
        // use fixed names in the same directory, so every call returns the same path.
        val parentDir = File(context.applicationContext?.cacheDir, "voicemail_recording_draft")
        if (!parentDir.exists()) {
            parentDir.mkdirs()
        }
        return File(parentDir, "voicemail_recording.pcm")
    }

    fun getRecordingWAVFile(context: Context): File {
        // Resolves to the same draft directory as the PCM getter, built from the cache path string
        // rather than from the File.
        val parentDir = File(context.applicationContext.cacheDir?.absolutePath, "voicemail_recording_draft")
        if (!parentDir.exists()) {
            parentDir.mkdirs()
        }
        return File(parentDir, "voicemail_recording.wav")
    }

    /**
     * A failed delete is only logged, never thrown. The draft directory itself is left in place.
     */
    fun removeTempFile(context: Context) {
        TeamsLogger.debug("Voicemail", "remove temp files")
        if (getRecordingPCMFile(context).exists()) {
            if (!getRecordingPCMFile(context).delete()) {
                TeamsLogger.debug("Voicemail", "remove pcm file failed")
            }
        }
        if (getRecordingWAVFile(context).exists()) {
            if (!getRecordingWAVFile(context).delete()) {
                TeamsLogger.debug("Voicemail", "remove wav file failed")
            }
        }
    }
}
