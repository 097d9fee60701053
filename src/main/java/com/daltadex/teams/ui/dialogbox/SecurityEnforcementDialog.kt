/*
 * Shows a security enforcement alert whose wording, buttons and cancelability depend on a check
 * number passed in through newInstance. The number is read back from the fragment arguments each
 * time the dialog is built, and the builder is set up as one of three variants. Every variant gets
 * a button that opens the system settings screen.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.util.startActivitySafely

class SecurityEnforcementDialog : TeamsDialogFragment() {

    /**
     * Reads the arguments on every access; with no arguments it yields 0, which falls through to
     * the second variant in onCreateDialog.
     */
    private val securityEnforcementCheckNum: Long
        get() = arguments?.getLong(CHECK_NUM) ?: 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val builder = WebexAlertDialog.Builder(context)
        // Any value above two shows the final variant, which cannot be cancelled and has no
        // remind-me button.
        if (securityEnforcementCheckNum > 2) {
            isCancelable = false
            builder
                .setTitle(R.string.security_enforcement_dialog_final_title)
                .setMessage(R.string.security_enforcement_dialog_final_message)
        } else if (securityEnforcementCheckNum == 1L) {
            builder
                .setTitle(R.string.security_enforcement_dialog_first_title)
                .setMessage(R.string.security_enforcement_dialog_first_message)
                .setNegativeButton(R.string.security_enforcement_dialog_remind_me_button) { di, i ->
                    dismiss()
                }
        } else {
            builder
                .setTitle(R.string.security_enforcement_dialog_second_title)
                .setMessage(R.string.security_enforcement_dialog_second_message)
                .setNegativeButton(R.string.security_enforcement_dialog_remind_me_button) { di, i ->
                    dismiss()
                }
        }
        // Added after the branches so all three variants share it; the handler only launches the
        // settings activity through startActivitySafely and makes no dismiss call of its own.
        builder.setPositiveButton(R.string.security_enforcement_dialog_settings_button) { di, i ->
            val context = requireContext()
            context.startActivitySafely(Intent(Settings.ACTION_SETTINGS))
        }

        return builder.create()
    }

    companion object {
        val TAG: String = "SECURITY_ENFORCEMENT"
        private const val CHECK_NUM = "securityEnforcementCheckNum"

        /**
         * The check number is stored in the arguments bundle, so it survives recreation.
         */
        fun newInstance(securityEnforcementCheckNum: Long): SecurityEnforcementDialog {
            return SecurityEnforcementDialog().apply {
                arguments = Bundle().apply { putLong(CHECK_NUM, securityEnforcementCheckNum) }
            }
        }
    }
}
