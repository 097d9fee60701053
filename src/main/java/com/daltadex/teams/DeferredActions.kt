/*
 * Runs the startup work that can wait until after launch. If the app restarted after a crash,
 * feedback is flagged. Each new call correlation id is copied into the crash report keys.
 * Performance statistics are set up or cleared depending on the overlay permission.
 */
package com.daltadex.teams

import android.provider.Settings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.performance.PerformanceStatisticsManager
import org.koin.android.ext.android.getKoinScope

/** Runs the deferred startup actions. **/
internal suspend fun TeamsApplication.runDeferredActions() {
    if (crashUtils.startFromCrash) {
        TeamsLogger.info("Feedback", "setStartFromCrash in main")
        feedbackViewModel?.setStartFromCrash(true)
    }

    // Update to crashlytics when the call correlation id will change
    feedbackViewModel?.liveCallCorrelationId?.observeForever { id ->
        TeamsLogger.info("Feedback", "LastCallCorrelationId updated: $id")
        crashUtils.setCrashCustomKey("CallCorrelationId", id)
    }

    if (settings.showPerformanceStatistics) {
        val performanceStatisticsManager = getKoinScope().get<PerformanceStatisticsManager>()
        // Statistics draw over other apps, so without that permission any earlier statistics are
        // cleared rather than shown.
        if (Settings.canDrawOverlays(TeamsApplication.applicationContext())) {
            performanceStatisticsManager.initPerformanceStatistics()
        } else {
            performanceStatisticsManager.clearPerformanceStatistics()
        }
    }

}
