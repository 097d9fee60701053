/*
 * Listens for Bluetooth profile proxies and passes the headset proxy to
 * AudioDeviceConnectionManager on connect, then clears it with null on disconnect. Other profiles
 * are only logged.
 */
package com.daltadex.teams.ui.calls.audiomgr

import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import com.daltadex.teams.logging.TeamsLogger

class BluetoothServiceListener(private val audioDeviceConnectionManager: AudioDeviceConnectionManager) :
    BluetoothProfile.ServiceListener {
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
        TeamsLogger.info(
            "AudioDevice",
            "BluetoothServiceListener.onServiceConnected profile = ${getProfileName(profile)}"
        )

        when (profile) {
            BluetoothProfile.HEADSET -> {
                // The cast is needed because the callback gives the generic BluetoothProfile type
                // for every profile.
                audioDeviceConnectionManager.setBluetoothHeadset(proxy as BluetoothHeadset)
            }
        }
    }

    override fun onServiceDisconnected(profile: Int) {
        TeamsLogger.info(
            "AudioDevice",
            "BluetoothServiceListener.onServiceDisconnected profile = ${getProfileName(profile)}"
        )

        when (profile) {
            BluetoothProfile.HEADSET -> {
                audioDeviceConnectionManager.setBluetoothHeadset(null)
            }
        }
    }

    /**
     * Used only for log text; A2DP gets a name here but is never acted on.
     */
    private fun getProfileName(profile: Int): String {
        return when (profile) {
            BluetoothProfile.HEADSET -> "Bluetooth Headset"
            BluetoothProfile.A2DP -> "Bluetooth A2DP"
            else -> "Bluetooth Others"
        }
    }
}
