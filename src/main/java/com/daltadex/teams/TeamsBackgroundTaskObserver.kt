/*
 * Reacts to background task callbacks from the core framework. Starting a task asks WakeUpUtils to
 * acquire locks with 40_000L, and ending one only logs.
 */
package com.daltadex.teams

import com.daltadex.scf.BackgroundTaskObserver
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.WakeUpUtils

internal class TeamsBackgroundTaskObserver : BackgroundTaskObserver {

    override fun onBeginBackgroundTask() {
        TeamsLogger.info("WebexTeams", "onBeginBackgroundTask")

        WakeUpUtils.acquireLocksInBackground(40_000L)
    }

    /**
     * Nothing here releases the locks acquired at the start.
     */
    override fun onEndBackgroundTask() {
        TeamsLogger.info("WebexTeams", "onEndBackgroundTask")
    }

}
