/*
 * Sends each breadcrumb to up to three places: Crashlytics when the shared flag allows it, a
 * per-process file in the app's files directory through BreadcrumbLogger, and the debug log.
 * Reading and cleanup reuse that same directory.
 */
package com.daltadex.teams.util

import android.content.Context
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger

open class Breadcrumbs(context: Context) {
    private val breadcrumbLog = BreadcrumbLogger(
        context.filesDir.absolutePath,
        android.os.Process.myPid()
    )

    fun addBreadcrumb(message: String) {
        addBreadcrumb("Feedback", message)
    }

    open fun addBreadcrumb(tag: String, message: String) {
        if (isCrashlyticsEnabled) {
            CrashlyticsLogUtils.logExceptionMessage("Breadcrumb: $message")
        }
        // BreadcrumbLogger adds its own newline, so each entry ends with a blank line.
        breadcrumbLog.write("$message\n")
        TeamsLogger.debug(tag, "Breadcrumb: $message")
    }

    open fun write(message: String) = breadcrumbLog.write(message)
    open fun directory() = breadcrumbLog.directory
    open fun removePreviousFiles() = BreadcrumbLogger.removeOldFiles(directory())
    open fun readPreviousFile(pid: Int) = BreadcrumbLogger.read(directory(), pid)

    companion object {
        // Shared by all instances and checked on every call.
        var isCrashlyticsEnabled = true
    }
}
