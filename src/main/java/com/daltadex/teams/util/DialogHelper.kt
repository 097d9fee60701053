/*
 * Builds and shows modal alert dialogs for calling, call history, stage sync and drive-mode flows.
 * Each method creates a builder on the given context, sets the text and buttons, then shows the
 * dialog at once. Callers learn the user's choice only through the listener they pass. In the
 * dialer dialogs, the Boolean given to the listener says whether to stay on the in-app dialer; the
 * stage sync and drive-mode dialogs give it their own yes/no meaning.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.daltadex.scf.commonhead.models.MessageAlertWithOption
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

object DialogHelper {

    /**
     * The single OK button has no listener, so tapping it only dismisses the dialog.
     */
    fun showUnableToStartCallAlert(activity: Activity) {
        WebexAlertDialog.Builder(activity)
            .setMessage(activity.resources.getString(R.string.call_from_dialpad_fail_dialog_description))
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    /**
     * Unlike the other methods, this calls show() on the builder directly, which creates and shows
     * the dialog in one step. The context must be able to host a dialog window.
     */
    fun showExistingCallDialog(context: Context) {
        WebexAlertDialog.Builder(context)
            .setMessage(R.string.already_on_active_call)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * The dialog is not cancelable, so the user must pick a button: the positive button runs
     * listener and cancel only dismisses.
     */
    fun showPairedDeviceCannotCallAlert(activity: Activity, listener: DialogInterface.OnClickListener) {
        WebexAlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(R.string.cloud_device_make_call_error)
            .setMessage(R.string.cloud_device_make_call_error_detail)
            .setPositiveButton(R.string.disconnect_and_call, listener)
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    /**
     * Same shape as the paired-device alert: back and outside taps are ignored, and only the
     * delete button runs listener.
     */
    fun showDeleteCallHistoryAlert(activity: Activity, listener: DialogInterface.OnClickListener) {
        WebexAlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(R.string.delete_call_history_title)
            .setMessage(R.string.delete_call_history_message)
            .setPositiveButton(R.string.delete_call_history, listener)
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    fun showPhoneDialerOption(activity: Activity, dialedText: String, sendTelemetry: (Boolean) -> Unit,
                              listener: (Boolean) -> Unit) {
        val dialog = WebexAlertDialog.Builder(activity).apply {
            setCancelable(true)
            setTitle(R.string.phone_dialer_option_error)
            setMessage(R.string.phone_dialer_option_error_detail)
            // Native choice: telemetry gets true and the system dialer opens with dialedText. The
            // activity handles a back key if it implements ActivityKeyEventHandler, and listener
            // gets false because the user leaves the in-app dialer.
            setPositiveButton(R.string.phone_dialer_option_native, { _, _ ->
                sendTelemetry(true)
                val it = IntentUtils.createNativeDialerIntent(dialedText)
                activity.startActivitySafely(it)
                (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()

                listener.invoke(false // not stay on dialer
                )
            })
            // Cancel and back dismiss the dialog without calling sendTelemetry or listener.
            setNeutralButton(R.string.cancel, null)
            // In-app choice: telemetry gets false and listener gets true, and no intent is
            // started.
            setNegativeButton(R.string.phone_dialer_option_webex, { _, _ ->
                sendTelemetry(false)
                listener.invoke(true // stay on dialer
                )
            })
        }.create()
        // The buttons are fetched only after show(), because getButton has no buttons to return
        // before the dialog is shown. The gravity overrides would fail if they ran earlier.
        dialog.show()
        // override gravity
        (dialog.getButton(AlertDialog.BUTTON_POSITIVE).layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
        (dialog.getButton(AlertDialog.BUTTON_NEGATIVE).layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
        (dialog.getButton(AlertDialog.BUTTON_NEUTRAL).layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
    }

    fun showNativeDialingAskAlert(activity: Activity, dialedText: String, listener: (Boolean) -> Unit) {
        val dialog = WebexAlertDialog.Builder(activity).apply {
            setCancelable(true)
            setTitle(R.string.native_dialing_ask)
            setMessage(R.string.native_dialing_ask_detail)
            // The button roles are swapped compared with showPhoneDialerOption: here positive
            // keeps the user in the app and negative opens the native dialer, and no telemetry is
            // sent.
            setPositiveButton(R.string.native_dialing_ask_option_webex, { _, _ ->
                listener.invoke(true // stay on dialer
                )

            })
            setNeutralButton(R.string.cancel, null)
            setNegativeButton(R.string.native_dialing_ask_option_phone, { _, _ ->
                val it = IntentUtils.createNativeDialerIntent(dialedText)
                activity.startActivitySafely(it)
                (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
                listener.invoke(false // not stay on dialer
                )
            })
        }.create()
        dialog.show()
        // override gravity
        (dialog.getButton(AlertDialog.BUTTON_POSITIVE).layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
        (dialog.getButton(AlertDialog.BUTTON_NEGATIVE).layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
        (dialog.getButton(AlertDialog.BUTTON_NEUTRAL).layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
    }

    fun showLineNotAvailableDialog(activity: Activity, alertTitle: String, alertMessage: String, listener: () -> Unit) {
        WebexAlertDialog.Builder(activity)
            .setCancelable(true)
            .setTitle(alertTitle)
            .setMessage(alertMessage)
            .setPositiveButton(activity.resources.getString(com.daltadex.teams.wrapper.R.string.LS_Call), { _, _ ->
                listener()
            })
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    fun showStageSyncDialog(activity: Activity, stageSyncDialog: MessageAlertWithOption, listener: (Boolean) -> Unit) {
        val dialog = WebexAlertDialog.Builder(activity).apply {
            setCancelable(true)
            setTitle(stageSyncDialog.title)
            setMessage(stageSyncDialog.message)
            // Positive passes false and the option button passes true. The neutral button cancels
            // without calling listener, and so does back, since the dialog is cancelable.
            setPositiveButton(
                stageSyncDialog.okButtonLabel, { _, _ ->
                listener.invoke(false) // not show again
            })
            setNegativeButton(
                stageSyncDialog.option.text, { _, _ ->
                listener.invoke(true) // show again
            })
            setNeutralButton(
                stageSyncDialog.cancelButtonLabel, { dialog, _ ->
                dialog.cancel()// show again
            })
        }.create()
        dialog.show()
    }

    fun showEnableGSPDialog(activity: Activity, listener: (Boolean) -> Unit) {
        val dialog = WebexAlertDialog.Builder(activity).apply {
            // The dialog is not cancelable, so the user must choose: listener receives true for OK
            // or false for Cancel.
            setCancelable(false)
            setTitle(R.string.app_name)
            setMessage(R.string.gps_turn_on_ask_drive_mode)
            setPositiveButton(R.string.ok, { _, _ ->
                listener(true)
            })

            setNegativeButton(R.string.cancel, { _, _ ->
                listener(false)
            })
        }.create()
        dialog.show()
    }

    fun showRequestLocationPermissionTipDialog(activity: Activity, listener: (Boolean) -> Unit) {
        val dialog = WebexAlertDialog.Builder(activity).apply {
            // Same flow as showEnableGSPDialog, with a permission tip message.
            setCancelable(false)
            setTitle(R.string.app_name)
            setMessage(R.string.request_permission_drive_mode_tip)
            setPositiveButton(R.string.ok, { _, _ ->
                listener(true)
            })

            setNegativeButton(R.string.cancel, { _, _ ->
                listener(false)
            })
        }.create()
        dialog.show()
    }

    fun showCantUseDriveModeWithoutPermissionDialog(activity: Activity) {
        val dialog = WebexAlertDialog.Builder(activity).apply {
            setCancelable(false)
            setTitle(R.string.app_name)
            setMessage(R.string.can_not_use_drive_mode)
            // There is only one button and it has no listener, so the caller gets no callback when
            // the dialog is dismissed.
            setPositiveButton(R.string.ok, null)
        }.create()
        dialog.show()
    }
}
