/*
 * Waits five seconds, then uploads crash logs left from earlier runs, but only while a user is
 * signed in.
 */
package com.daltadex.teams

import com.daltadex.scf.AppLifecycleState
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.delay

/** Uploads pending crash logs, if any, unless the user is signed out or signing out. **/
internal suspend fun TeamsApplication.uploadPendingCrashLogs() {
    delay(5_000)

    // The upload is skipped entirely while the user is signed out or signing out.
    if (coreFramework.getAppLifecycleState() == AppLifecycleState.USER_SIGNED_OUT
        || coreFramework.getAppLifecycleState() == AppLifecycleState.USER_SIGNING_OUT
    ) {
        return
    }

    TeamsLogger.debug("WebexTeams", "Network ok, check crash report and send if need")
    // A null or non-numeric setting makes parseInt throw, so the limit falls back to 3; for
    // example "abc" gives 3.
    val uploadLogsCountLimit =
        runCatching { Integer.parseInt(scfMobileSettingsViewModel.uploadLogsCountLimitForCrash) }
            .getOrElse { 3 }
    // Any failure here is logged and swallowed, so it never reaches the caller.
    runCatching {
        val selectedSupportCenterRegion = feedbackViewModel?.getClientLogsUrl() ?: ""
        crashUtils.processPendingUploadLogs(
            applicationContext,
            uploadLogsCountLimit,
            selectedSupportCenterRegion
        )
    }.onFailure {
        TeamsLogger.info("WebexTeams", "Ignoring: ${it.message}")
    }
}
