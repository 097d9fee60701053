/*
 * Shows an alert that cannot be dismissed, reporting that the organization identifier requirement
 * is not met. Its only button signs out through the injected CoreFramework, then terminates the
 * process.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import org.koin.android.ext.android.inject

import kotlin.system.exitProcess

class MDMOrgIdEnforcementDialog : TeamsDialogFragment() {

    private val coreFramework: CoreFramework by inject()

    companion object {
        val TAG = "ORG_ID_ENFORCEMENT_FOR_MDM_SUPPORT"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both the fragment and the builder are made non-cancelable, so back presses or outside
        // taps cannot close the dialog and the button stays the only way out.
        this.isCancelable = false
        val context = requireContext()
        val builder = WebexAlertDialog.Builder(context)
                .setTitle(R.string.mdm_app_requirement_dialog_title)
                .setMessage(R.string.mdm_app_org_id_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.close_app) { _: DialogInterface, _: Int ->
                    TeamsLogger.debug("Login", "Mismatched org identifiers. Closing app")
                    coreFramework.signOut {
                        // Exit runs inside the sign-out completion callback, so the process ends
                        // only after that callback is invoked.
                        exitProcess(0)
                    }
                }
        return builder.create()
    }
}
