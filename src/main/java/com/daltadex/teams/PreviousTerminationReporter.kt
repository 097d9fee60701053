/*
 * Passes the reason, timestamp and description of the app's last exit to the core framework,
 * sending a null description as an empty string.
 */
package com.daltadex.teams

import android.annotation.TargetApi
import android.app.ApplicationExitInfo
import android.os.Build
import com.daltadex.teams.logging.TeamsLogger

/**
 * ApplicationExitInfo exists only from Android R onward.
 */
@TargetApi(Build.VERSION_CODES.R)
internal suspend fun TeamsApplication.reportPreviousTermination(exitInfo: ApplicationExitInfo) {
    TeamsLogger.info("WebexTeams", "Notifying native layer of previous termination: reason=${exitInfo.reason}, timestamp=${exitInfo.timestamp}")
    coreFramework.notifyPreviousTermination(exitInfo.timestamp, exitInfo.reason, exitInfo.description ?: "")
}
