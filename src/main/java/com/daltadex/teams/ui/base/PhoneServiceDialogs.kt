/*
 * Builds two alert dialogs for phone service states. In each, the positive button runs the
 * caller's action and the negative button only dismisses.
 */
package com.daltadex.teams.ui.base

import android.content.Context
import com.daltadex.scf.commonhead.models.UCConnectionIndicator
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

/** The core's alert for the indicator; its OK button runs [action]. */
fun showConnectionStatusDialog(context: Context, ucConnectionIndicator: UCConnectionIndicator, action: () -> Unit) {
    // The core supplies the title, message and button labels. An empty button label falls back to
    // the app's own OK or Cancel string.
    val alert = ucConnectionIndicator.messageAlert
    WebexAlertDialog.Builder(context)
        .setTitle(alert.title)
        .setMessage(alert.message)
        .setPositiveButton(alert.okButtonLabel.ifEmpty { context.getString(R.string.ok) }) { _, _ -> action() }
        .setNegativeButton(alert.cancelButtonLabel.ifEmpty { context.getString(R.string.cancel) }) { dialog, _ -> dialog.dismiss() }
        .show()
}

/** Asks whether to open the phone service settings; the positive button runs [action]. */
fun showOpenPhoneServiceSettingsDialog(context: Context, action: () -> Unit) {
    WebexAlertDialog.Builder(context)
        .setTitle(R.string.phone_service_banner_close_title)
        .setMessage(R.string.phone_service_banner_close_message)
        .setPositiveButton(R.string.phone_service_banner_open_settings) { _, _ -> action() }
        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        .show()
}
