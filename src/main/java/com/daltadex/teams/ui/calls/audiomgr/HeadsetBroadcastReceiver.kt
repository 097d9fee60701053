/*
 * Turns wired headset plug broadcasts into connect or disconnect calls on
 * AudioDeviceConnectionManager. Other actions are ignored, and getIntentFilter supplies the one
 * action to register for.
 */
package com.daltadex.teams.ui.calls.audiomgr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.daltadex.teams.logging.TeamsLogger

class HeadsetBroadcastReceiver(private val audioDeviceConnectionManager: AudioDeviceConnectionManager) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_HEADSET_PLUG -> {
                // When the extra is missing the default 0 applies, and every value other than 1 is
                // treated as a disconnect.
                val state = intent.getIntExtra("state", 0)
                TeamsLogger.info("AudioDevice", "${Intent.ACTION_HEADSET_PLUG} state = $state")

                if (state == 1) {
                    audioDeviceConnectionManager.onWiredHeadsetConnected()
                } else {
                    audioDeviceConnectionManager.onWiredHeadsetDisconnected()
                }
            }
            else -> {
                //nothing to do
            }
        }
    }

    companion object {
        fun getIntentFilter(): IntentFilter {
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)

            return intentFilter
        }
    }

}
