/*
 * Reports a finished copy by calling the listener's onComplete with true.
 */
package com.daltadex.teams.appshared.utils

internal class CopyCompleteNotifier(private val progress: FileUtils.FileOperationListener) {
    operator fun invoke() {
        progress.onComplete(true)
    }
}
