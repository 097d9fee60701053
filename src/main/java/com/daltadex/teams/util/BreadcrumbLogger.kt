package com.daltadex.teams.util

import com.daltadex.teams.logging.TeamsLogger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

const val BREADCRUMB_FILENAME = "breadcrumb.log"

class BreadcrumbLogger(
        val directory: String,
        val pid: Int,
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    private val scope = CoroutineScope(dispatcher)
    private val mutex = Mutex(false)
    private var file: File? = null

    init {
        // Writes also take the mutex; one that gets it before this block runs opens the same file
        // itself.
        scope.launch {
            mutex.withLock {
                file = File("$directory/$BREADCRUMB_FILENAME.$pid").also {
                    it.createNewFile()
                    it.setWritable(true)
                }
            }
        }
    }

    fun write(message: String) {
        scope.launch {
            mutex.withLock {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").also {
                    it.timeZone = TimeZone.getTimeZone("UTC")
                }

                // Failures are logged, not rethrown, so a failed append only loses that entry.
                runCatching {
                    val timestamped = "${sdf.format(Date())}: $message\n"
                    (file ?: File("$directory/$BREADCRUMB_FILENAME.$pid").also { file = it }).appendText(timestamped)
                }.onFailure { TeamsLogger.error("BreadcrumbLogger", it, "Unable to append to breadcrumb file") }
            }
        }
    }

    companion object {
        /**
         * Returns an empty string when that process left no file.
         */
        fun read(directory: String, pid: Int) = File("$directory/$BREADCRUMB_FILENAME.$pid").run {
            if (exists()) readText() else ""
        }

        // Deletes breadcrumb files that don't belong to the current process id
        fun removeOldFiles(directory: String) {
            val myPid = android.os.Process.myPid().toString()
            // Matching is by the whole name: with pid 12, "breadcrumb.log.123" is deleted. A missing
            // directory deletes nothing.
            File(directory).list()?.forEach {
                if (it.contains(BREADCRUMB_FILENAME) && it != "$BREADCRUMB_FILENAME.$myPid") {
                    File("$directory/$it").delete()
                }
            }

        }
    }
}
