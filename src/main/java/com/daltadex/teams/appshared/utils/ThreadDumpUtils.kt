/*
 * Writes the stack of every live thread into a fixed-name text file inside a given folder, for
 * attaching to feedback. The public entry opens the file and hands a PrintWriter to the private
 * dump routine, which walks Thread.getAllStackTraces.
 */
package com.daltadex.teams.appshared.utils

import com.daltadex.teams.logging.TeamsLogger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.PrintWriter
import java.util.Locale

class ThreadDumpUtils {

    companion object {
        val THREAD_DUMP_FILE_NAME = "threaddump.txt"
        private val TAG = "THREADDUMP"

        /**
         * The File is built before the stream is opened, so it is still returned when opening
         * throws FileNotFoundException; that error is only logged.
         */
        fun generateTraceDumpFile(logLocation: File): File? {
            var file: File? = null

            try {
                file = File(logLocation.toString() + File.separator + THREAD_DUMP_FILE_NAME)
                // false truncates any earlier dump instead of appending.
                val out = FileOutputStream(file, false)

                val writer = PrintWriter(out)
                generateThreadDump(writer)
                writer.close()

            } catch (e: FileNotFoundException) {
                TeamsLogger.error("[Feedback][$TAG]", e, "Error writing to $THREAD_DUMP_FILE_NAME")
            }

            return file
        }

        private fun generateThreadDump(writer: PrintWriter) {
            val map = Thread.getAllStackTraces()
            val iter = map.keys
            writer.println("Thread dump:")
            writer.println("------------")
            var t: Thread

            for (t_ in iter) {
                t = t_
                try {
                    // threadId is looked up by reflection when hasAndroid16() is true; otherwise
                    // the id property is used.
                    val id = if (hasAndroid16()) {
                        Thread::class.java.getMethod("threadId").invoke(t) as Long
                    } else {
                        t.id
                    }
                    writer.println(String.format(Locale.US, "Id: %d, %s %s", id, t, t.state))
                    for (ste in t.stackTrace) {
                        writer.println(ste.toString())
                    }
                    writer.println("")
                } catch (e: Throwable) {
                    TeamsLogger.warn("[Feedback][$TAG]", "Failed including stacktrace in feedback because of ${e.localizedMessage}")
                    writer.println("Call stack missing")
                }
            }

            writer.println("")
        }
    }
}
