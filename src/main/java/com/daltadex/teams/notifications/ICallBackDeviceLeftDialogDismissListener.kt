/*
 * Single-method listener told when its dialog is dismissed.
 */
package com.daltadex.teams.notifications

interface ICallBackDeviceLeftDialogDismissListener {
    fun onDismissDialog()
}
