package com.daltadex.teams.vehicle.sdl

import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.daltadex.teams.logging.TeamsLogger

/**
 * Reports the car's Bluetooth audio link to the listener: the headset profile going away or
 * connecting, and the SCO audio channel (the call's audio) moving through disconnected,
 * connecting and connected. Registered with BluetoothBroadcastReceiver's intent filter.
 */
class SDLBluetoothStateReceiver(private val listener: SDLBluetoothStateListener) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                val state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1)
                TeamsLogger.info(TAG, "headset connection state: $state")
                when (state) {
                    BluetoothProfile.STATE_DISCONNECTED -> listener.audioDisconnected()
                    BluetoothProfile.STATE_CONNECTING -> listener.audioConnecting()
                }
            }

            AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED -> {
                val state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)
                TeamsLogger.info(TAG, "sco audio state: $state")
                when (state) {
                    AudioManager.SCO_AUDIO_STATE_DISCONNECTED -> listener.audioDisconnected()
                    AudioManager.SCO_AUDIO_STATE_CONNECTING -> listener.audioConnecting()
                    AudioManager.SCO_AUDIO_STATE_CONNECTED -> listener.audioConnected()
                }
            }
        }
    }

    private companion object {
        const val TAG = "SDLBluetoothStateReceiver"
    }
}
