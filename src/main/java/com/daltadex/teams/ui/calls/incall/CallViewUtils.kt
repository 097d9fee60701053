/*
 * Small helpers: a membership test over varargs, and a check for the device-connecting message box
 * alert.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageOKButtonType

inline fun <reified T> T.isOneOf(vararg args: T): Boolean {
    return args.contains(this)
}

fun MessageBoxAlert.isDeviceConnectingAlert() =
    this.messageOKButtonType == MessageOKButtonType.DeviceCallStateConnecting
