/*
 * Also reports a finished copy, calling the listener's onComplete with true.
 */
package com.daltadex.teams.appshared.utils

internal class CopyCompleteNotifierFallback(private val progress: FileUtils.FileOperationListener) {
    operator fun invoke() {
        progress.onComplete(true)
    }
}
