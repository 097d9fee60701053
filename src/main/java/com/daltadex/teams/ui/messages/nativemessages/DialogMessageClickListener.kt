/*
 * Dialog click listener that takes no action for any clicked position.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.DialogInterface

object DialogMessageClickListener : DialogInterface.OnClickListener{
    override fun onClick(di: DialogInterface, position: Int) {
    }
}
