/*
 * Watches Bluetooth headset profile connections and SCO audio state broadcasts, and forwards them
 * to AudioDeviceConnectionManager. Each broadcast first has its device pulled from the intent, and
 * devices the manager reports as a watch are dropped before either action is looked at. SCO
 * updates count only as transitions from the state stored in previousState in the companion
 * object, which every instance shares. resetPreviousState returns it to -1, and getIntentFilter
 * gives the two actions to register for.
 */
package com.daltadex.teams.ui.calls.audiomgr

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import androidx.core.app.ActivityCompat
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger

class BluetoothBroadcastReceiver(private val audioDeviceConnectionManager: AudioDeviceConnectionManager) :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // Android 13 and later use the typed getParcelableExtra overload, older versions cast the
        // untyped result; the device is null when the intent or extra is missing or not a
        // BluetoothDevice.
        val incomingDevice: BluetoothDevice? = intent?.run {
            if (hasAndroid13()) {
                getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
            } else {
                getParcelableExtra(BluetoothDevice.EXTRA_DEVICE) as? BluetoothDevice
            }
        }

        // This check comes before the action switch, so a watch device suppresses SCO updates too,
        // and previousState is then left unchanged.
        if (audioDeviceConnectionManager.isWatch(incomingDevice)) return

        when (intent?.action) {
            // Broadcast for a Bluetooth headset profile connection state change
            BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                // A missing extra gives -1, which matches neither branch, so nothing is forwarded.
                val extraState = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1)

                TeamsLogger.info(
                    "AudioDevice",
                    "BluetoothBroadcastReceiver ${intent.action} extraState: $extraState"
                )
                when (extraState) {
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        // The headset profile connection to the device has been severed
                        audioDeviceConnectionManager.onBluetoothDeviceDisconnected(incomingDevice?.address)
                    }
                    BluetoothProfile.STATE_CONNECTED -> {
                        // The headset profile connection to the device has been established
                        val deviceName = if (ActivityCompat.checkSelfPermission(
                                context,
                                Manifest.permission.BLUETOOTH_CONNECT
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // Without BLUETOOTH_CONNECT the name is not read; a null name becomes
                            // an empty string.
                            incomingDevice?.name ?: ""
                        } else {
                            "unknown for (no permission)"
                        }

                        // The address is null when the intent carried no device extra.
                        audioDeviceConnectionManager.onBluetoothDeviceConnected(
                            incomingDevice?.address,
                            deviceName
                        )
                    }
                }
            }

            // Broadcast for the audio state of SCO (Synchronous Connection-Oriented) channel
            AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED -> {
                val extraScoAudioState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)
                TeamsLogger.info(
                    "AudioDevice", "BluetoothBroadcastReceiver previousState sco state = $previousState, state = $extraScoAudioState")
                // Only these transitions call the manager: CONNECTING or CONNECTED to
                // DISCONNECTED, and CONNECTING to CONNECTED. For example, after a reset (-1), a
                // CONNECTED update matches nothing, and DISCONNECTED straight to CONNECTED also
                // matches nothing.
                when {
                    extraScoAudioState == AudioManager.SCO_AUDIO_STATE_DISCONNECTED &&
                            (previousState == AudioManager.SCO_AUDIO_STATE_CONNECTING ||
                                    previousState == AudioManager.SCO_AUDIO_STATE_CONNECTED) -> {
                        audioDeviceConnectionManager.onBluetoothDeviceSCODisconnected()
                    }
                    extraScoAudioState == AudioManager.SCO_AUDIO_STATE_CONNECTED &&
                            previousState == AudioManager.SCO_AUDIO_STATE_CONNECTING -> {
                        audioDeviceConnectionManager.onBluetoothDeviceSCOConnected()
                    }
                    extraScoAudioState == AudioManager.SCO_AUDIO_STATE_CONNECTING &&
                            previousState == AudioManager.SCO_AUDIO_STATE_DISCONNECTED -> {
                        TeamsLogger.info("AudioDevice", "BluetoothBroadcastReceiver sco connecting")
                    }
                }
                // Stored after every SCO update, whether or not a branch matched, so a missing
                // extra also stores -1.
                previousState = extraScoAudioState
            }

            else -> {}
        }
    }

    companion object {
        /**
         * The last SCO state seen, or -1 when none has been seen since start or reset; it is
         * shared by all receiver instances.
         */
        var previousState = -1

        fun getIntentFilter(): IntentFilter {
            val intentFilter = IntentFilter()
            intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            intentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
            return intentFilter
        }

        /**
         * Sets the state back to -1, so the next update is not compared with a state left over
         * from an earlier session.
         */
        fun resetPreviousState() {
            previousState = -1
        }
    }

}
