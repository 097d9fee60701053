/*
 * Callbacks for native phone idle, ringing and off-hook states, each doing nothing by default.
 */
package com.daltadex.teams.ui.calls

interface NativePhoneStateListener {
    fun onNativePhoneIdle() {}
    fun onNativePhoneRing() {}
    fun onNativePhoneOffHook() {}
}
