/*
 * Copies an input stream into the output file and hands the written path back through a shared
 * reference. The path is set only when the copy finishes.
 */
package com.daltadex.teams.appshared.utils

import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.logging.TeamsLogger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.jvm.internal.Ref

internal class CopyStreamToFile(
    val outFile:            File,
    private val inputStream: InputStream,
    private val returnFilePath: Ref.ObjectRef<String>) {
    operator fun invoke() {
        try {
            TeamsLogger.debug("FileProcessTrack",
                "Attempting to open FileOutputStream.")
            // A FileNotFoundException here skips the copy and leaves returnFilePath unchanged.
            val outputStream = FileOutputStream(outFile)
            FileUtils.streamCopy(inputStream,
                outputStream)
            // This runs only after streamCopy returns normally, so an unchanged reference means no
            // completed copy.
            returnFilePath.element = outFile.path
            TeamsLogger.debug("FileProcessTrack",
                "Finished copying InputStream to FileOutputStream path: "
                    + "${returnFilePath.element}.")
        }
        catch (e: FileNotFoundException) {
            // Open failures go to both Crashlytics and UcfAssert. A SecurityException is only
            // logged, and other exceptions propagate.
            CrashlyticsLogUtils.logException(
                e,
                "Error opening or copying file."
            )
            UcfAssert.record(e,
                "Error opening or copying file.")
        }
        catch (e: SecurityException) {
            TeamsLogger.error("FileProcessTrack",
                e,
                "Did not have permission to open file.")
        }
    }
}
