package com.daltadex.teams.ui.calls.incall.roster

import android.content.DialogInterface

/**
 * Dialog button click listener which will dismiss dialog when button clicked.
 */
internal object MuteAllDismissClickListener : DialogInterface.OnClickListener {

  /**
   * Stateless, so one instance serves every dialog; closes the dialog whichever button was
   * pressed.
   */
  override fun onClick(dialog: DialogInterface, which: Int) {
    dialog.dismiss()
  }
}
