/*
 * Watches device thermal status through PowerManager and tells an optional callback whether video
 * should be off for CPU temperature. startMonitor registers at most one listener. stopMonitor
 * removes it and clears the field, so start and stop can be repeated in pairs.
 */
package com.daltadex.teams.performance

import android.content.Context
import android.os.PowerManager
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.CallControlsForegroundService

internal class CpuTemperatureMonitor(private val videoOffTypeListener: ((CallControlsForegroundService.VideoOffType, Boolean) -> Unit)?) {
    private val powerManager: PowerManager
    private var thermalStatusChangedListener: ThermalStatusChangedListener? = null

    companion object {
        private const val TAG = "CpuTemperatureMonitor"
    }

    init {
        powerManager = TeamsApplication.applicationContext().getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    fun startMonitor() {
        // The null check makes repeated start calls register only one listener.
        if (thermalStatusChangedListener == null) {
            thermalStatusChangedListener = ThermalStatusChangedListener().also {
                powerManager.addThermalStatusListener(it)
            }
        }

        TeamsLogger.debug(TAG, "")
    }

    fun stopMonitor() {
        // Does nothing if the monitor was never started or is already stopped.
        thermalStatusChangedListener?.let {
            powerManager.removeThermalStatusListener(it)
            thermalStatusChangedListener = null
        }

        TeamsLogger.debug(TAG, "")
    }

    inner class ThermalStatusChangedListener : PowerManager.OnThermalStatusChangedListener {
        override fun onThermalStatusChanged(status: Int) {
            TeamsLogger.debug(TAG, "current cpu temp state = $status")
            // Reports true only for CRITICAL, EMERGENCY and SHUTDOWN. Every change at SEVERE or
            // below, including a drop back down, reports false.
            videoOffTypeListener?.invoke(CallControlsForegroundService.VideoOffType.CPU_TEMP, status > PowerManager.THERMAL_STATUS_SEVERE)
        }
    }
}
