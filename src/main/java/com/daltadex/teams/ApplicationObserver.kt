/*
 * Turns lifecycle callbacks into mode switches for the core framework and network reachability,
 * plus telemetry, logging and a crash marker kept in preferences. On start, a "temp_crash" key
 * holding a new feedback ID is written, and on stop or destroy that key is removed. On create, if
 * detectPreviousCrash returns an ID for that key, the ID is stored as "native_crash" with an
 * upload retry count of 3.
 */
package com.daltadex.teams

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.network.NetworkReachability
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.TTITelemetryUtils
import com.daltadex.teams.util.CrashUtils
import com.daltadex.teams.util.FeedbackId
import com.daltadex.teams.util.OSUtils

import org.koin.core.component.KoinComponent

/**
 * context may be null and is passed unchanged to every CrashUtils call.
 */
class ApplicationObserver(
    val context: Context?,
    val coreFramework: CoreFramework,
    val networkReachability: NetworkReachability
) : LifecycleObserver, KoinComponent {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        TeamsLogger.info("WebexTeams", "Application onCreate, pid = ${OSUtils.getPid()}")
        // A non-null result leads to a marker from an earlier run being recorded; null skips the
        // crash handling entirely.
        val previousFeedbackId = CrashUtils.detectPreviousCrash(context, "temp_crash")
        if (previousFeedbackId != null) {
            TeamsLogger.warn("Feedback", "Detected a previous native crash with the feedback ID: $previousFeedbackId")
            CrashUtils.createCustomCrashKeyInPreference(context, "native_crash", previousFeedbackId)
            CrashUtils.setCustomCrashKeyRetryInPreference(context, "NATIVE_CRASH_UPLOAD_RETRY_REMAIN", 3)  // try to upload crash log 3 times
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        TTITelemetryUtils.updateCount("TeamsAppForeground")
        TTITelemetryUtils.stopTimeTillEvent("ttForeground", true)

        coreFramework.setForegroundMode()
        networkReachability.onForeground()
        TeamsLogger.info("WebexTeams", "pid = ${OSUtils.getPid()}, " +
                "Application onStart, [Application, LifeCycle Mode, CoreFramework Mode, AppLifecycleMode] are in FOREGROUND, Initializing Media Engine.")
        // Each start stores a freshly generated ID under the same key that onBackground and
        // onDestroy remove.
        CrashUtils.createCustomCrashKeyInPreference(context, "temp_crash", FeedbackId.newFeedbackId())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        TTITelemetryUtils.updateCount("TeamsAppBackground")
        networkReachability.onBackground()
        // Background mode is applied after network reachability, the reverse of the order used in
        // onForeground.
        coreFramework.setBackgroundMode()
        TeamsLogger.info("WebexTeams", "pid = ${OSUtils.getPid()}, Application onStop, [Application, LifeCycle Mode, CoreFramework Mode, AppLifecycleMode] are in BACKGROUND.")
        CrashUtils.removeCustomCrashKeyInPreference(context, "temp_crash")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        TeamsLogger.info("WebexTeams", "Application onDestroy, pid = ${OSUtils.getPid()}")
        CrashUtils.removeCustomCrashKeyInPreference(context, "temp_crash")
    }
}
