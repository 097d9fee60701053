/*
 * Shows a one-button alert whose title and message are set by newInstance. They survive recreation
 * through the saved-instance Bundle rather than through fragment arguments.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment

/**
 * Fragment to hold Alert dialog.
 */
class AlertDialogFragment : TeamsDialogFragment() {
    /**
     * Set only by newInstance. A recreated fragment starts with empty values, so onCreateDialog
     * restores them from savedInstanceState.
     */
    private var title: String = ""
    private var message: String = ""

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ALERT_TITLE, title)
        outState.putString(ALERT_MESSAGE, message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (savedInstanceState != null) {
            // The current value is the fallback, so a missing key leaves the empty default in
            // place.
            title = savedInstanceState.getString(ALERT_TITLE, title)
            message = savedInstanceState.getString(ALERT_MESSAGE, message)
        }

        return WebexAlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(resources.getString(R.string.ok)) { _: DialogInterface, _ -> }
                .create()
    }

    companion object {
        const val DIALOG_TAG = "alertdialog"
        private const val ALERT_TITLE = "title"
        private const val ALERT_MESSAGE = "message"

        fun newInstance(title: String, message: String): AlertDialogFragment {
            return AlertDialogFragment().apply {
                this.title = title
                this.message = message
            }
        }
    }
}
