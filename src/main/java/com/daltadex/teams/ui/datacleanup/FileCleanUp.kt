/*
 * Deletes files under the app's media directory whose last change is more than five days old, and
 * removes directories that end up empty. Callers can suspend until a running prune has finished.
 * pruneData sets the shared hasFinishedPrune flag to false and walks the tree through
 * pruneOldFiles and deleteIfOld. It resets the flag in finally, so waiters in awaitPruneFinished
 * resume even when the walk throws. clearGlideCacheFolder works on its own and deletes the
 * image_manager_disk_cache cache directory.
 */
package com.daltadex.teams.ui.datacleanup

import android.content.Context
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Five days is 432,000,000 ms; only files older than this, measured against the prune's start
 * time, are deleted.
 */
private val MAX_FILES_KEPT_DAYS_MS = TimeUnit.DAYS.toMillis(5)

class FileCleanUp(val context: Context) {

    // True while no prune is running, so a wait with no prune started returns at once.
    private val hasFinishedPrune = MutableStateFlow(true)

    fun pruneData() {
        hasFinishedPrune.value = false
        try {
            val root = FileUtils.getMediaDirectory(context)
            // One timestamp is taken for the whole walk, so every file is compared against the
            // same moment.
            pruneOldFiles(root, System.currentTimeMillis())
        } catch (e: Exception) {
            TeamsLogger.debug("FilePrune", "failed to prune files")
            CrashlyticsLogUtils.logException(e, "failed to prune files")
        } finally {
            hasFinishedPrune.value = true
        }
    }

    private fun pruneOldFiles(file: File, now: Long) {
        if (!file.isDirectory) {
            return
        }
        file.listFiles()?.forEach { childFile ->
            if (childFile.isDirectory) {
                pruneOldFiles(childFile, now)
                // This runs after the recursion, so a directory emptied by its own pruning is
                // removed in the same pass; a null listing also counts as empty.
                if (childFile.listFiles().isNullOrEmpty()) {
                    childFile.delete()
                }
            } else if (childFile.isFile) {
                deleteIfOld(childFile, now)
            }
        }
    }

    private fun deleteIfOld(file: File, now: Long) {
        try {
            // Example: a file changed six days ago gives 518,400,000 > 432,000,000 and is deleted;
            // one changed exactly five days ago is kept.
            if (now - file.lastModified() > MAX_FILES_KEPT_DAYS_MS) {
                file.delete()
            }
        } catch (e: Exception) {
            TeamsLogger.debug("FilePrune", "failed to prune file")
            CrashlyticsLogUtils.logException(e, "failed to prune files")
        }
    }

    suspend fun awaitPruneFinished() {
        // Suspends until the flag reads true.
        hasFinishedPrune.first { it }
    }

    fun clearGlideCacheFolder() {
        try {
            TeamsLogger.info("FilePrune", "Delete glide cache dir image_manager_disk_cache")
            FileUtils.deleteCacheDir(context.applicationContext, "image_manager_disk_cache")
        } catch (e: Exception) {
            TeamsLogger.error("FilePrune", e, "clearGlideCacheFolder, exception=${e.message}")
            CrashlyticsLogUtils.logException(e, "clearGlideCacheFolder")
        }
    }

}
