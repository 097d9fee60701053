/*
 * Registers the call manager's audio device observer on the audio route LiveData through
 * observeForever, which ties it to no lifecycle owner.
 */
package com.daltadex.teams.ui.calls

class AudioRouteObserverStarter(private val callManager: CallManager) {
    fun start() {
        callManager.audioDeviceConnectionManager.getAudioRoute().observeForever(callManager.audioDeviceChangeObserver)
    }
}
