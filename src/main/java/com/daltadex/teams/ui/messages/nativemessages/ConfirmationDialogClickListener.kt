/*
 * Dialog click listener that runs the callback on any click, ignoring the dialog and which button
 * fired.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.DialogInterface

internal class ConfirmationDialogClickListener(private val positiveButtonClick: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        positiveButtonClick()
    }
}
