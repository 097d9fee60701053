/*
 * Builds and shows a non-cancelable alert from an E911DisclaimerInfo, with the subtitle and text
 * merged into one message. If the info has no update URL, the alert offers only OK. Otherwise it
 * offers Cancel and Update, and Update opens the URL in a browser. Every button ends by calling
 * didHideAlert, and didShowAlert fires once the dialog is shown.
 */
package com.daltadex.teams.ui.dialogbox.alert

import android.content.Context
import com.daltadex.scf.commonhead.models.E911DisclaimerInfo
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.openLinkWithBrowser

object E911DisclaimerAlert {
    fun createDialog(
        info: E911DisclaimerInfo,
        context: Context,
        didShowAlert: () -> Unit = {},
        didUpdateLocation: () -> Unit = {},
        didHideAlert: () -> Unit = {},
    ) {
        TeamsLogger.debug("E911", "show emergency e911 disclaimer alert")

        // An empty subtitle leaves the text alone; subtitle "Note" with text "Call" becomes "Note:
        // \nCall".
        val disclaimerText = if (info.subtitle.isEmpty()) {
            info.text
        } else {
            info.subtitle + ": \n" + info.text
        }

        val builder = WebexAlertDialog.Builder(context)
            .setTitle(info.title)
            .setMessage(disclaimerText)
            .setCancelable(false)

        // An empty updateLocationUrl means there is nowhere to send the user, so only an
        // acknowledging OK is offered.
        if (info.updateLocationUrl.isEmpty()) {
            builder.setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                didHideAlert()
            }
        } else {
            builder.setNegativeButton(R.string.cancel) { _, _ ->
                didHideAlert()
            }

            builder.setPositiveButton(R.string.update) { _, _ ->
                context.openLinkWithBrowser(info.updateLocationUrl)
                // Runs after the browser launch is requested, and before didHideAlert.
                didUpdateLocation()
                didHideAlert()
            }
        }

        builder.create().show()
        // show() returns before the user acts, so this fires while the alert is still visible.
        didShowAlert()
    }
}
