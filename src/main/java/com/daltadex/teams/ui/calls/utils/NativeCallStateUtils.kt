/*
 * Exposes the native phone call state as a StateFlow, plus an ongoing-call flag, with setup done
 * through initialize.
 */
package com.daltadex.teams.ui.calls.utils

import kotlinx.coroutines.flow.StateFlow

interface NativeCallStateUtils {
    fun initialize()
    val nativeCallState: StateFlow<NativeCallState>
    val hasOngoingNativeCall: Boolean
}
