/*
 * Keeps an AlertDialog's positive button in step with a room-name EditText, re-checking the field
 * on every text change.
 */
package com.daltadex.teams.ui.teams

import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

/**
 * Enables the dialog's positive button only while the room name field is not empty.
 */
class CreateRoomTextWatcher internal constructor(
    private val dialog: AlertDialog,
    private val editText: EditText,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the EditText rather than s. Whitespace-only text such as two spaces still counts
        // as non-empty and enables the button. getButton gives null before the dialog is shown, so
        // the watcher must be attached after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .isEnabled = !TextUtils.isEmpty(
            editText.text.toString(),
        )
    }
}
