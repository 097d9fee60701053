/*
 * Reports a finished move by calling the listener's onComplete with false.
 */
package com.daltadex.teams.appshared.utils

internal class MoveCompleteNotifier(private val progress: FileUtils.FileOperationListener) {
    operator fun invoke() {
        progress.onComplete(false)
    }
}
