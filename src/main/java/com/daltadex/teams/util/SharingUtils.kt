/*
 * Shows a blocking "prepare sharing" dialog and keeps it in sharingDialog, so a later hide call,
 * or the next show, can dismiss it.
 */
package com.daltadex.teams.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger

object SharingUtils {
    const val shareSourceId = "1"
    var isPreparingScreenShare = false
    var sharingDialog: AlertDialog? = null

    fun showPrepareSharingDialog(context: Context) {
        TeamsLogger.debug("Sharing", "showPrepareSharingDialog")
        // Dismisses any dialog from an earlier call first, so repeated calls don't stack dialogs.
        hidePrepareSharingDialog()

        val dialog: AlertDialog = AlertDialog.Builder(context, R.style.SparkSharingDialog)
            .setView(R.layout.prepare_sharing_view)
            .create()
        // Neither an outside touch nor back closes it; it stays up until code dismisses it, such
        // as hidePrepareSharingDialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        sharingDialog = dialog
    }

    fun hidePrepareSharingDialog() {
        TeamsLogger.debug("Sharing", "hidePrepareSharingDialog")

        // The reference is kept after dismissing, so calling again is harmless because isShowing
        // is then false.
        sharingDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }
}
