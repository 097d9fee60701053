package com.daltadex.teams.ui.settings

import android.content.DialogInterface

/***
 * A Simple Listener class for Confirmation AlertDialog.
 */
object SignOutConfirmListener : DialogInterface.OnClickListener {
    /**
     * Empty: any button only closes the dialog and starts no further action.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        //Nothing to do here!
    }
}
