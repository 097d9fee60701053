/*
 * Tracks the popup dialogs of an in-call screen so that each kind can be shown, replaced and
 * dismissed by type. Each tracked dialog sits in its own nullable field. Most show methods first
 * dismiss the earlier dialog of the same kind, then store the new one, and their button handlers
 * clear it again through dismissAlert. Message-box alerts go through showMessageDialog, which
 * chooses the dialog shape from messageAlertType and forwards button presses to the general
 * callbacks given to the constructor. dismissAll closes every tracked dialog.
 */
package com.daltadex.teams.ui.calls.incall

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.AudioDeviceErrorAlertInfo
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageExplicitConsentAlert
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.base.showTwoActionAlertMessageDialog
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

/**
 * The general callbacks receive the MessageBoxAlert whose button was pressed, but only for dialogs
 * built by showMessageDialog. They default to no-ops.
 */
class InCallViewPopupHelper(
    private val fragment: Fragment,
    private val generalOkAction: (MessageBoxAlert) -> Unit = {},
    private val generalCancelAction: (MessageBoxAlert) -> Unit = {},
    private val generalSecondAction: (MessageBoxAlert) -> Unit = {},
) {

    // This is resolved on every access through requireContext, which throws if the fragment is not
    // attached, so the show methods must only run while the fragment is attached.
    private val context: Context
        get() = fragment.requireContext()

    // Each value selects one tracked field in dismissAlert. The second loading dialog has no value
    // here, so it is closed only by its update method or by dismissAll.
    enum class PopupAlertType {
        ANONYMIZED_MEETING_ALERT,
        STARTING_BO_ALERT,
        AUDIO_ERROR_ALERT,
        AI_ASSISTANT_ALERT,
        DEVICE_CONNECTION_ALERT,
        EXPLICIT_CONTENT_ALERT,
        PSTN_CALL_FAILED_ALERT
    }

    // Each field holds the dialog of that kind currently shown, or null when none is tracked.
    private var anonymizedMeetingDialog: Dialog? = null
    private var startingBreakoutDialog: Dialog? = null
    private var audioErrorDialog: AlertDialog? = null
    private var aiAssistantAlert: AlertDialog? = null
    private var deviceConnectingAlert: AlertDialog? = null
    private var explicitConsentAlertDialog: AlertDialog? = null
    private var loadingSlidoDialog: Dialog? = null
    private var pstnCallFailedDialog: AlertDialog? = null

    // This does not dismiss an earlier dialog of this kind first, so the field only references the
    // newest one. Pressing OK clears the field.
    fun showAnonymizedMeetingDialog(title: String, message: String) {
        anonymizedMeetingDialog = WebexAlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _: DialogInterface, _: Int ->
                anonymizedMeetingDialog = null
            }
            .create()
        anonymizedMeetingDialog?.show()
    }

    // Dismissing first lets a false argument hide the dialog and keeps repeated true calls from
    // stacking dialogs. The field is not cleared here, so a dismissed dialog stays referenced
    // until it is replaced or dismissAlert(STARTING_BO_ALERT) runs.
    fun updateBreakoutSessionLoadingDialog(shouldShow: Boolean) {
        startingBreakoutDialog?.dismiss()
        if (shouldShow) {
            startingBreakoutDialog = AlertDialog.Builder(context)
                .setView(R.layout.breakout_loading_dialog_view)
                .create()
            // With both cancel options off, back and outside taps cannot close it, so only a false
            // call, dismissAlert or dismissAll removes it.
            startingBreakoutDialog?.setCanceledOnTouchOutside(false)
            startingBreakoutDialog?.setCancelable(false)
            startingBreakoutDialog?.show()
        }
    }

    // This follows the same pattern as the breakout loader but uses its own field, so both loaders
    // can be shown and hidden independently.
    fun updateSlidoLoadingDialog(shouldShow: Boolean) {
        loadingSlidoDialog?.dismiss()
        if (shouldShow) {
            loadingSlidoDialog = AlertDialog.Builder(context)
                .setView(R.layout.breakout_loading_dialog_view)
                .create()
            loadingSlidoDialog?.setCanceledOnTouchOutside(false)
            loadingSlidoDialog?.setCancelable(false)
            loadingSlidoDialog?.show()
        }
    }

    // The old dialog is always dismissed first, so an alert with an empty title or message works
    // as a hide. For example, with title "X" and message "", the old dialog closes and nothing new
    // is shown.
    fun updateAudioErrorDialog(alertInfo: AudioDeviceErrorAlertInfo, action: () -> Unit) {
        dismissAlert(PopupAlertType.AUDIO_ERROR_ALERT)
        val title = alertInfo.alertTitle
        val message = alertInfo.alertMessage
        if (title.isNotEmpty() && message.isNotEmpty()) {
            audioErrorDialog = WebexAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(alertInfo.okButtonTitle) { _: DialogInterface, _: Int ->
                    action()
                    // The caller's action runs first. Clearing through dismissAlert afterwards
                    // leaves the field null once the button has been pressed.
                    dismissAlert(PopupAlertType.AUDIO_ERROR_ALERT)
                }
                .setCancelable(false)
                .create()
            audioErrorDialog?.show()
        }
    }

    // The dialog is not stored in any field, so neither dismissAlert nor dismissAll can close it.
    fun showOpenFailDialog(title: String, message: String) {
        WebexAlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _: DialogInterface, _: Int -> }
            .create()
            .show()
    }

    fun showPSTNCallFailedDialog(
        formattedPhoneNumber: String,
        okAction: () -> Unit = {},
        cancelAction: () -> Unit = {},
    ) {
        // Any PSTN failure dialog already open is replaced, so at most one is tracked.
        dismissAlert(PopupAlertType.PSTN_CALL_FAILED_ALERT)
        pstnCallFailedDialog = WebexAlertDialog.Builder(context)
            .setTitle(R.string.pstn_call_me_switch_failed)
            .setMessage(context.getString(R.string.pstn_call_failed_message, formattedPhoneNumber))
            .setNegativeButton(com.daltadex.teams.wrapper.R.string.LS_ChangeAudio) { _, _ ->
                okAction()
                dismissAlert(PopupAlertType.PSTN_CALL_FAILED_ALERT)
            }
            .setPositiveButton(R.string.pstn_call_me_try_again) { _, _ ->
                cancelAction()
                dismissAlert(PopupAlertType.PSTN_CALL_FAILED_ALERT)
            }
            .create()
        pstnCallFailedDialog?.show()
    }

    // A null ignoreAlert means the alert is always shown. Earlier AI assistant dialogs are not
    // dismissed here.
    fun showAiAssistantAlertIfNeeded(
        message: MessageBoxAlert,
        ignoreAlert: ((MessageBoxAlert) -> Boolean)? = null,
    ) {
        // The filter gets the alert before anything is built, so returning true shows nothing and
        // leaves the tracked field as it was.
        if (ignoreAlert != null && ignoreAlert(message)) {
            TeamsLogger.info("Calling", "Ignore showing AI assistant alert")
            return
        }
        val dialog = showMessageDialog(message)
        // Every supported alert is shown, but it is kept in aiAssistantAlert only for these four
        // OK-button types. Others stay on screen untracked, and dismissAlert(AI_ASSISTANT_ALERT)
        // cannot close them.
        if (message.messageOKButtonType == MessageOKButtonType.RequestSummary
            || message.messageOKButtonType == MessageOKButtonType.PolicyRegulated
            || message.messageOKButtonType == MessageOKButtonType.RequestStartAssistant
            || message.messageOKButtonType == MessageOKButtonType.HostDeclinedAllAssistant
        ) {
            aiAssistantAlert = dialog
        }
    }

    fun showDeviceConnectionDialog(
        message: MessageBoxAlert,
        ignoreAlert: ((MessageBoxAlert) -> Boolean)? = null,
    ) {
        if (ignoreAlert != null && ignoreAlert(message)) {
            TeamsLogger.info("Calling", "Ignore showing AI assistant alert")
            return
        }
        val dialog = showMessageDialog(message)
        // Only alerts for which isDeviceConnectingAlert is true are tracked. The rest are shown
        // but not stored.
        if (message.isDeviceConnectingAlert()) {
            deviceConnectingAlert = dialog
        }
    }

    fun showExplicitConsentAlertDialog(
        message: MessageExplicitConsentAlert,
        okAction: (MessageExplicitConsentAlert) -> Unit = {},
        cancelAction: (MessageExplicitConsentAlert) -> Unit = {},
        secondAction: (MessageExplicitConsentAlert) -> Unit = {}
    ) {
        // The previous consent dialog is dismissed first, so at most one is tracked.
        dismissAlert(PopupAlertType.EXPLICIT_CONTENT_ALERT)
        // The consent alert is copied into a MessageBoxAlert so the shared fragment dialog helpers
        // can render it. Newlines become <br>, and messageSecondButtonText maps to the
        // second-choice label.
        val alert = MessageBoxAlert().also {
            it.title = message.title
            it.message = message.message.replace("\n", "<br>")
            it.messageAlertType = message.messageAlertType
            it.okButtonLabel = message.okButtonLabel
            it.cancelButtonLabel = message.cancelButtonLabel
            it.secondChoiceButtonLabel = message.messageSecondButtonText
        }
        // Types other than OkCancel and TwoActions, Ok included, yield null and show nothing,
        // which leaves the field null. Every button runs the caller's callback and then clears the
        // field.
        explicitConsentAlertDialog = when (message.messageAlertType) {
            MessageAlertType.OkCancel -> {
                fragment.showAlertMessageDialog(
                    messageAlert = alert,
                    okAction = {
                        okAction(message)
                        dismissAlert(PopupAlertType.EXPLICIT_CONTENT_ALERT)
                    },
                    isCancelable = false,
                    cancelAction = {
                        cancelAction(message)
                        dismissAlert(PopupAlertType.EXPLICIT_CONTENT_ALERT)
                    },
                    canceledOnTouchOutside = true
                )
            }

            MessageAlertType.TwoActions -> {
                fragment.showTwoActionAlertMessageDialog(
                    messageAlert = alert,
                    firstAction = {
                        okAction(message)
                        dismissAlert(PopupAlertType.EXPLICIT_CONTENT_ALERT)
                    },
                    secondAction = {
                        secondAction(message)
                        dismissAlert(PopupAlertType.EXPLICIT_CONTENT_ALERT)
                    },
                    cancelAction = {
                        cancelAction(message)
                        dismissAlert(PopupAlertType.EXPLICIT_CONTENT_ALERT)
                    },
                    isCancelable = false,
                    canceledOnTouchOutside = true
                )
            }

            else -> null
        }
    }

    // Returns the dialog built by the fragment helper for OkCancel, TwoActions and Ok, and null
    // for any other type, which callers then store as is.
    private fun showMessageDialog(message: MessageBoxAlert): AlertDialog? {
        TeamsLogger.debug(
            "Calling",
            "show message alert ${message.messageOKButtonType} ${message.title} ${message.message}"
        )
        return when (message.messageAlertType) {
            MessageAlertType.OkCancel -> fragment.showAlertMessageDialog(
                messageAlert = message,
                okAction = { generalOkAction(message) },
                cancelAction = { generalCancelAction(message) })

            MessageAlertType.TwoActions -> fragment.showTwoActionAlertMessageDialog(
                messageAlert = message,
                firstAction = { generalOkAction(message) },
                secondAction = { generalSecondAction(message) },
                cancelAction = { generalCancelAction(message) },
                canceledOnTouchOutside = true
            )

            // The Ok type passes no callbacks, so none of the general callbacks fire for it.
            MessageAlertType.Ok -> fragment.showAlertMessageDialog(message)
            else -> null
        }
    }

    // Each branch dismisses and then nulls its field. A second call for the same type does nothing
    // because the field is already null.
    fun dismissAlert(type: PopupAlertType) {
        when (type) {
            PopupAlertType.ANONYMIZED_MEETING_ALERT -> {
                anonymizedMeetingDialog?.dismiss()
                anonymizedMeetingDialog = null
            }

            PopupAlertType.STARTING_BO_ALERT -> {
                startingBreakoutDialog?.dismiss()
                startingBreakoutDialog = null
            }

            PopupAlertType.AUDIO_ERROR_ALERT -> {
                audioErrorDialog?.dismiss()
                audioErrorDialog = null
            }

            PopupAlertType.AI_ASSISTANT_ALERT -> {
                aiAssistantAlert?.dismiss()
                aiAssistantAlert = null
            }

            PopupAlertType.DEVICE_CONNECTION_ALERT -> {
                deviceConnectingAlert?.dismiss()
                deviceConnectingAlert = null
            }

            PopupAlertType.EXPLICIT_CONTENT_ALERT -> {
                explicitConsentAlertDialog?.dismiss()
                explicitConsentAlertDialog = null
            }

            PopupAlertType.PSTN_CALL_FAILED_ALERT -> {
                pstnCallFailedDialog?.dismiss()
                pstnCallFailedDialog = null
            }
        }
    }

    // Every PopupAlertType is dismissed in turn. The second loading dialog has no type, so it is
    // dismissed directly and its field is left holding the dismissed dialog.
    fun dismissAll() {
        dismissAlert(PopupAlertType.ANONYMIZED_MEETING_ALERT)
        dismissAlert(PopupAlertType.STARTING_BO_ALERT)
        dismissAlert(PopupAlertType.AUDIO_ERROR_ALERT)
        dismissAlert(PopupAlertType.AI_ASSISTANT_ALERT)
        dismissAlert(PopupAlertType.DEVICE_CONNECTION_ALERT)
        dismissAlert(PopupAlertType.EXPLICIT_CONTENT_ALERT)
        dismissAlert(PopupAlertType.PSTN_CALL_FAILED_ALERT)
        loadingSlidoDialog?.dismiss()
    }
}
