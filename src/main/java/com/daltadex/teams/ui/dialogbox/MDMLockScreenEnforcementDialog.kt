/*
 * Shows a dialog that the user cannot cancel, with the security enforcement title and message. Its
 * only button opens the system Settings screen through startActivitySafely. Once the dialog is
 * shown, that button is recolored with the accent color.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.util.startActivitySafely

class MDMLockScreenEnforcementDialog : TeamsDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press and outside taps cannot close this dialog. It has no negative button either.
        isCancelable = false

        val dialog = WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.security_enforcement_dialog_final_title)
            .setMessage(R.string.security_enforcement_dialog_final_message)
            .setPositiveButton(R.string.security_enforcement_dialog_settings_button) { _, _ ->
                requireContext().startActivitySafely(
                    Intent(
                        Settings.ACTION_SETTINGS
                    )
                )
            }.create()

        // AlertDialog buttons are created only when the dialog is shown. For this reason getButton
        // is called from the show listener, where it cannot return null.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.teamsColorAccent
                )
            )
        }

        return dialog
    }

    companion object {
        val TAG = "LOCK_SCREEN_ENFORCEMENT_FOR_MDM_SUPPORT"
    }
}
