/*
 * Runs each staged attachment through preparation before sending: it records compression progress,
 * loads the image and thumbnail on the IO dispatcher, picks a compression level, and resizes
 * images or videos. Progress is kept per file path in stagedFileCompressionProgress. Files already
 * at 100 add to compressedFilesCount instead of being processed again. After the loop, completion
 * is launched and the overall progress is posted.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.viewModelScope

import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SendReducedFileSizeOptions.ALWAYS
import com.daltadex.teams.ui.settings.SendReducedFileSizeOptions.NEVER
import com.daltadex.teams.util.FileUtils

import java.io.File

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun MessagesViewModel.processStagedFiles(
    stagedFiles: List<StagedFile>,
    areFromDraft: Boolean
) {
    TeamsLogger.debug(
        "FileProcess",
        "stagedFile = $stagedFiles arefromdraft = $areFromDraft"
    )
    // Each file gets a progress entry before any check, so Giphy items and skipped files can still
    // be marked 100.
    for (stagedFile in stagedFiles) {
        addCompressionProgress(stagedFile)
        if (isGiphy(stagedFile)) {
            setCompressionProgress(stagedFile, 100)
            continue
        }
        // A path stored at 100 counts as compressed and is skipped. Any other stored value is
        // reset to -1 and the file is processed again.
        if (stagedFileCompressionProgress.containsKey(stagedFile.fileFullPath)) {
            if (100 == stagedFileCompressionProgress[stagedFile.fileFullPath]?.value?.toInt()) {
                compressedFilesCount.getAndIncrement()
                postNewCompressionProgress()
                continue
            } else {
                setCompressionProgress(stagedFile, -1)
            }
        }

        if (FileUtils.isImageFile(stagedFile)) {
            val file = File(stagedFile.fileFullPath)
            val currentDeviceMemoryInfo = memoryInfo

            // Loading is skipped if the file is missing or if it would leave memory at or below
            // the threshold. For example, 500 MB available minus a 450 MB file leaves 50 MB, which
            // is below a 64 MB threshold, so the image is not loaded.
            if (!file.exists() || (currentDeviceMemoryInfo.availMem - file.length()) <= currentDeviceMemoryInfo.threshold) {
                // we will not load the image if the file is going to cause a memory low condition
            } else {
                withContext(ioDispatcher) {
                    loadImage(file, stagedFile)
                }
            }

            // If loading produced no thumbnail, one is built from the file name.
            if (stagedFile.thumbnailImage == null) {
                setItemThumbnail(stagedFile, stagedFile.fileName)
            }
        }

        if (!stagedFile.thumbnailImage?.url.isNullOrEmpty()) {
            stagedFile.thumbnailImage?.apply { size = ImageSize.Small }

            withContext(ioDispatcher) {
                loadThumbnail(stagedFile, this@processStagedFiles)
            }
        }

        val shouldCompressAttachedFiles = mobileSettingsVM.shouldCompressAttachedFiles
        // ALWAYS forces MEDIUM and NEVER forces ACTUAL_SIZE. Any other setting uses the
        // ExtendedStagedFile's own choice, or ACTUAL_SIZE for a plain StagedFile.
        val compressionType = when (shouldCompressAttachedFiles) {
            ALWAYS -> {
                CompressionType.MEDIUM
            }
            NEVER -> {
                CompressionType.ACTUAL_SIZE
            }
            else -> {
                if (stagedFile is ExtendedStagedFile)
                    stagedFile.compressionType
                else
                    CompressionType.ACTUAL_SIZE
            }
        }

        // Draft files, ACTUAL_SIZE files and files that cannot be compressed are marked done
        // without resizing.
        if (compressionType == CompressionType.ACTUAL_SIZE ||
            areFromDraft ||
            !FileUtils.isFileCompressable(stagedFile)
        ) {
            setCompressionProgress(stagedFile, 100)
            continue
        }
        // Only images and videos are resized. Other compressable files get no progress update
        // here.
        if (FileUtils.isImageFile(stagedFile))
            withContext(ioDispatcher) {
                resizeImage(stagedFile, compressionType)
            }
        else if (FileUtils.isVideoFile(stagedFile))
            withContext(ioDispatcher) {
                resizeVideo(stagedFile, compressionType)
            }
    }
    // Completion is launched without waiting, so the progress post below can run before it
    // finishes.
    viewModelScope.launch {
        completeStagedFileProcessing(this@processStagedFiles)
    }
    postNewCompressionProgress()
}
