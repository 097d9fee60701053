/*
 * Delivers a progress value on the main thread, suspending the caller until onProgress has run.
 */
package com.daltadex.teams.appshared.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SwitchToMainAndReportProgress(
    private val progress: FileUtils.FileOperationListener,
    private val realProgress: Int
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main.immediate) {
            progress.onProgress(realProgress)
        }
    }
}
