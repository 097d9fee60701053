/*
 * A broadcast receiver that turns battery-changed broadcasts into video-off signals for two
 * causes, low charge and high temperature. Each signal goes through the optional callback with a
 * flag saying whether video should go off. The charge signal fires only when the level crosses the
 * 15% line in the matching direction. The temperature signal is sent on every broadcast against a
 * threshold computed once.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.CallControlsForegroundService

class BatteryBroadcastReceiver(
    private val videoOffTypeListener: ((offType: CallControlsForegroundService.VideoOffType, shouldSwitchOff: Boolean) -> Unit)?
) : BroadcastReceiver() {
    companion object {
        private const val TAG = "BatteryBroadcastReceiver"
        private const val SHUTDOWN_TEMP_INIT = 500
    }

    /**
     * Starts at 0, so the first reading can never count as a drop: a first reading above 15% sends
     * false, and one at or below sends nothing.
     */
    private var previousBatteryLevel: Float = 0f
    /**
     * Zero means the threshold is not yet computed; it is filled on the first broadcast and kept
     * for this instance.
     */
    private var switchOffTemp: Int = 0

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BATTERY_CHANGED) {
            setBatteryLevelState(intent)
            setBatteryTempState(context, intent)
        }
    }
    private fun setBatteryLevelState(intent: Intent) {
        val batteryLevel: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val batteryScale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Example: level 12 on scale 100 gives 12f; if both extras are missing, -1 / -1f gives
        // 100f.
        val batteryPercentage: Float = batteryLevel / batteryScale.toFloat() * 100f

        // Example: previous 16 and now 15 sends true; 15 again sends nothing; then 16 sends false.
        if (batteryPercentage < previousBatteryLevel && batteryPercentage <= 15f) {
            videoOffTypeListener?.invoke(CallControlsForegroundService.VideoOffType.BATTERY_LEVEL, true)
        } else if (
            batteryPercentage > previousBatteryLevel && batteryPercentage > 15f) {
            videoOffTypeListener?.invoke(CallControlsForegroundService.VideoOffType.BATTERY_LEVEL, false)
        }
        previousBatteryLevel = batteryPercentage
    }

    private fun setBatteryTempState(context: Context, intent: Intent) {
        if (switchOffTemp == 0) {
            val resourceId =
                context.resources.getIdentifier("config_shutdownBatteryTemperature", "integer", "android")
            //check resource exist or not.
            switchOffTemp = if (resourceId > 0) {
                // Sits 80 below the platform's shutdown configuration, so the signal comes before
                // that value is reached.
                context.resources.getInteger(resourceId) - 80
            } else {
                // Used when the framework resource is absent, since getIdentifier returns 0 then.
                SHUTDOWN_TEMP_INIT
            }
            TeamsLogger.debug(
                TAG,
                "shut down battery temperature = $switchOffTemp"
            )
        }
        // A missing extra yields -1, which is below any threshold computed above, so it reports
        // false.
        val temp: Int = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
        videoOffTypeListener?.invoke(
            CallControlsForegroundService.VideoOffType.BATTERY_TEMP,
            temp >= switchOffTemp
        )
    }
}
