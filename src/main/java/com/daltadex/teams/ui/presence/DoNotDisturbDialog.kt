/*
 * Builds and shows an alert with a title, a message and an OK button that dismisses it. A static
 * helper does this and needs only a Context, so the dialog fragment class itself adds no behavior.
 */
package com.daltadex.teams.ui.presence

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment

class DoNotDisturbDialog : TeamsDialogFragment() {

    companion object {
        fun show(context: Context) {
            val dialog: AlertDialog = WebexAlertDialog.Builder(context).apply {
                setTitle(R.string.dnd_change_disabled_title)
                setMessage(R.string.dnd_change_disabled_message)
                setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            }.create()

            // getButton can return null here, in which case ?. leaves the content description
            // unset.
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton?.contentDescription = context.getString(R.string.ok)

            dialog.show()
        }
    }
}
