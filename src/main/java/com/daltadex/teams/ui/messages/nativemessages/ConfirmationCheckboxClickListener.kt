/*
 * Dialog click listener that ignores which button fired and passes the checkbox's state, read at
 * click time, to the callback.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.DialogInterface
import android.widget.CheckBox

internal class ConfirmationCheckboxClickListener(private val positiveButtonClick: (Boolean) -> Unit, private val checkBox: CheckBox) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        positiveButtonClick(checkBox.isChecked)
    }
}
