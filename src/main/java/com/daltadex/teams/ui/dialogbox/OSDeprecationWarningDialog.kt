/*
 * Shows a warning that the OS version is deprecated. Its single OK button does nothing beyond
 * closing the dialog.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.os.Bundle
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment

class OSDeprecationWarningDialog : TeamsDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Unlike the lock-screen dialog, this dialog leaves isCancelable as inherited from
        // TeamsDialogFragment.
        val dialog = WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.os_deprecation_warning_dialog_title)
            .setMessage(R.string.os_deprecation_warning_dialog_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                // just get out
            }.create()

        return dialog
    }
}
