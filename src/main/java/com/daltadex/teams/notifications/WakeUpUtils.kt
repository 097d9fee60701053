/*
 * Holds one shared partial CPU wake lock and one high-performance Wi-Fi lock, which are taken only
 * while the app is marked as in the background. Both are released together by a runnable on the
 * main-thread handler once the release deadline passes. onForeground and onBackground switch the
 * background flag, acquireLocksInBackground can only push the deadline later, and releaseLocks
 * clears the deadline and drops both lock objects.
 */
package com.daltadex.teams.notifications

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger

object WakeUpUtils {
    private var wifiLock: WifiManager.WifiLock? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private var time2ReleaseLock = 0L
    /**
     * Starts as true, so acquiring is allowed before the first onForeground call.
     */
    private var isAppInBackground = true
    private const val WAKEUP_WIFI_LOCK_TAG = "TeamsAndroid:WifiLock"
    private const val WAKEUP_CPU_LOCK_TAG = "TeamsAndroid:CpuLock"
    /**
     * Used as the system-side timeout on the wake lock and as the default release delay.
     */
    private const val CPU_WAKE_LOCK_TIMEOUT = 600000L // 10 mins

    const val UNCONDITIONAL_PUSH_LOCKS_HOLD_TIME = 35000L // 35 seconds

    const val CALL_NOTIFICATION_UCM_PUSH_LOCKS_HOLD_TIME = 35000L // 35 seconds

    const val PHONE_SERVICE_SUSPEND_LOCKS_HOLD_TIME = 40000L
    /**
     * Bound to the main looper, so the scheduled release runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val runnable: Runnable = Runnable {
        TeamsLogger.info("Utils", "Release background lock in runnable")
        releaseLocks()
    }

    private fun acquireWifiLock() {
        if (wifiLock == null) {
            val service: Any? =  TeamsApplication.get().getSystemService(Context.WIFI_SERVICE)
            wifiLock = (service as WifiManager).createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, WAKEUP_WIFI_LOCK_TAG)
            // Not reference-counted, so a single release frees the lock however often it was
            // acquired.
            wifiLock?.setReferenceCounted(false)
        }

        wifiLock?.let {
            TeamsLogger.info("Utils", "acquireWifiLock - isHeld: ${it.isHeld}")
            if (!it.isHeld) {
                it.acquire()
            }
        }
    }

    private fun releaseWifiLock() {
        wifiLock?.let {
            TeamsLogger.info("Utils", "releaseWifiLock - isHeld: ${it.isHeld}")
            if (it.isHeld) {
                it.release()
            }
        }
        // Dropping the object makes the next acquire create a new lock.
        wifiLock = null
    }

    private fun acquireWakeLock() {
        if (wakeLock == null) {
            val service: Any? =  TeamsApplication.get().getSystemService(Context.POWER_SERVICE)
            wakeLock =
                (service as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKEUP_CPU_LOCK_TAG)
        }

        wakeLock?.let {
            TeamsLogger.info("Utils", "acquireWakeLock - isHeld: ${it.isHeld}")
            if (!it.isHeld) {
                // Skipped while the lock is held, so a later call does not restart this 10-minute
                // timeout.
                it.acquire(CPU_WAKE_LOCK_TIMEOUT)
            }
        }
    }

    private fun releaseWakeLock() {
        wakeLock?.let {
            TeamsLogger.info("Utils", "releaseWakeLock - isHeld: ${it.isHeld}")
            if (it.isHeld) {
                it.release()
            }
        }
        wakeLock = null
    }

    private fun releaseLocks() {
        TeamsLogger.info("Utils", "Release background lock")
        // Resetting the deadline to 0 lets the next acquire schedule any delay.
        time2ReleaseLock = 0
        handler.removeCallbacks(runnable)
        releaseWifiLock()
        releaseWakeLock()
    }

    fun acquireLocksInBackground(releaseDelay: Long = CPU_WAKE_LOCK_TIMEOUT) {
        if (!isAppInBackground) {
            TeamsLogger.info("Utils", "app is not in background now, ignore to acquire lock")
            return
        }
        acquireWakeLock()
        acquireWifiLock()

        // Only push the scheduled release further out, never earlier
        val newTime2ReleaseLock = System.currentTimeMillis() + releaseDelay
        // Example: the locks are due to release at now+35s; a call with 10s gives now+10s, which
        // is earlier, so nothing changes; a call with 60s moves the release to now+60s.
        if (newTime2ReleaseLock > time2ReleaseLock) {
            TeamsLogger.info("Utils", "delay to release lock for: ${releaseDelay / 1000} seconds")
            time2ReleaseLock = newTime2ReleaseLock
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, releaseDelay)
        }
    }

    fun onForeground() {
        TeamsLogger.info("Utils", "enter foreground")
        isAppInBackground = false
        // Releases at once and blocks new acquires until onBackground sets the flag again.
        releaseLocks()
    }

    fun onBackground() {
        TeamsLogger.info("Utils", "enter background")
        isAppInBackground = true
        // Holds the locks for 40 seconds after the app moves to the background.
        acquireLocksInBackground(PHONE_SERVICE_SUSPEND_LOCKS_HOLD_TIME)
    }
}
