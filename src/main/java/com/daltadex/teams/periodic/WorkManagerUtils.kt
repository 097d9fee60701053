/*
 * Adds a WorkManager check that reports whether any WorkInfo exists for an id, logging under the
 * caller's tag.
 */
package com.daltadex.teams.periodic

import androidx.work.WorkManager
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

fun WorkManager.exists(id: UUID, tag: String): Boolean {
    val workManagerTaskInfo = try {
        // get() blocks until the lookup finishes, and any failure, including interruption, makes
        // the check return false.
        getWorkInfoById(id).get()
    } catch (e: Exception) {
        TeamsLogger.error(tag, e, "Failed to get WorkManager info for $id")
        return false
    }

    if (workManagerTaskInfo == null) {
        TeamsLogger.info(tag, "WorkManagerTask info not found for $id")
    } else {
        TeamsLogger.info(tag, "WorkManagerTask info for $id: ${workManagerTaskInfo.state}")
    }

    return workManagerTaskInfo != null
}
