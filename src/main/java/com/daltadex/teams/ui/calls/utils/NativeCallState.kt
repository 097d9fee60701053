package com.daltadex.teams.ui.calls.utils

/**
 * State of a native phone call.
 */
enum class NativeCallState {
    /**
     * These three values are the only states a native call can report here.
     */
    NATIVE_CALL_OFFHOOK,
    NATIVE_CALL_RINGING,
    NATIVE_CALL_IDLE
}
