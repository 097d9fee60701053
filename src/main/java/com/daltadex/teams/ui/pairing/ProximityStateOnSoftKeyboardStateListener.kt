/*
 * Keeps ultrasound proximity pairing and audio focus in step with the soft keyboard. When the
 * keyboard opens, ultrasound stops and audio focus is released; when it closes, focus is requested
 * and pairing restarts if proximity is enabled. A single AudioFocusRequest is built in init. Its
 * listener stops ultrasound and releases focus on any loss, and it must exist before the request
 * that refers to it is built.
 */
package com.daltadex.teams.ui.pairing

import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
import android.media.AudioManager.AUDIOFOCUS_LOSS
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
import android.media.AudioManager.OnAudioFocusChangeListener

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.SoftKeyboardStateListener

private const val TAG = "Pairing"

class ProximityStateOnSoftKeyboardStateListener(private val pairingManager: PairingManager,
                                                private val audioManager: AudioManager) :
    SoftKeyboardStateListener {

    private lateinit var audioFocusChangeListener: OnAudioFocusChangeListener
    private lateinit var focusRequest: AudioFocusRequest

    /**
     * Order matters here: the request builder reads the lateinit listener, so building the request
     * first would throw UninitializedPropertyAccessException.
     */
    init {
        initFocusChangeListener()
        initFocusRequest()
    }

    override fun onSoftKeyboardOpened() {
        TeamsLogger.debug(TAG, "Keyboard opened, stopping proximity to release microphone")
        pairingManager.stopProximityUltrasonic()
        abandonAudioFocus()
    }

    override fun onSoftKeyboardClosed() {
        // Focus is requested, but the result is ignored, so pairing restarts whether or not focus
        // is granted. requestAudioFocus itself returns early if music is playing or proximity is
        // disabled.
        requestAudioFocus()
        TeamsLogger.debug(TAG, "isProximityEnabled: ${pairingManager.isProximityEnabled}")
        if (pairingManager.isProximityEnabled) {
            pairingManager.startProximityPairing()
        }
    }

    /**
     * With stopProximity false, ultrasound keeps running but focus is still abandoned.
     */
    override fun clear(stopProximity: Boolean) {
        if (stopProximity) {
            pairingManager.stopProximityUltrasonic()
        }
        abandonAudioFocus()
    }

    @Suppress("DEPRECATION")
    private fun requestAudioFocus() {
        if (audioManager.isMusicActive()) {
            TeamsLogger
                .warn(TAG, "other Apps playing music block Teams request AudioFocus")
            return
        }
        if (!pairingManager.isProximityEnabled) {
            TeamsLogger.warn(TAG, "ultrasound pairing is disabled, no need to request AudioFocus")
            return
        }
        TeamsLogger.info(TAG, "about to request audio focus")
        audioManager.requestAudioFocus(focusRequest)
    }

    private fun abandonAudioFocus() {
        audioManager.abandonAudioFocusRequest(focusRequest)
    }

    private fun initFocusRequest() {
        if (!this::focusRequest.isInitialized) {
            // Transient gain with delayed gain accepted means requestAudioFocus may return a
            // delayed result instead of granting focus immediately.
            focusRequest = AudioFocusRequest.Builder(AUDIOFOCUS_GAIN_TRANSIENT)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(audioFocusChangeListener)
                .build()
        }
    }

    private fun initFocusChangeListener() {
        if (!this::audioFocusChangeListener.isInitialized) {
            audioFocusChangeListener = OnAudioFocusChangeListener {
                when (it) {
                    // Transient and permanent loss are handled the same way. A later focus gain is
                    // ignored, so ultrasound is not restarted from here.
                    AUDIOFOCUS_LOSS_TRANSIENT, AUDIOFOCUS_LOSS -> {
                        TeamsLogger.info(TAG, "stopProximityUltrasonic")
                        pairingManager.stopProximityUltrasonic()
                        abandonAudioFocus()
                    }
                    else -> { /*no-op*/ }
                }
            }
        }
    }
}
