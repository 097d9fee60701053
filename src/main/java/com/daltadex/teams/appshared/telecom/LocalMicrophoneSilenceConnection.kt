package com.daltadex.teams.appshared.telecom

import android.telecom.Connection

/**
 * A Connection that carries the call's microphone silence state. The app writes the state it
 * holds; a change made by the system's call UI arrives through onCallMicrophoneSilenceStateChanged
 * while silence is made available.
 */
abstract class LocalMicrophoneSilenceConnection : Connection() {

    private var isCallMicrophoneSilenceAvailable = false

    /** The silence state the app last wrote; writing it does not call back. */
    var callMicrophoneSilenceState: Boolean = false

    fun setCallMicrophoneSilenceAvailability(isAvailable: Boolean) {
        isCallMicrophoneSilenceAvailable = isAvailable
    }

    /**
     * Called when the system's call UI changes the silence state.
     *
     * @param callSilenced true if the microphone is silenced, false if it is not.
     */
    open fun onCallMicrophoneSilenceStateChanged(callSilenced: Boolean) {
        callMicrophoneSilenceState = callSilenced
    }
}
