package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds the processed staged files to the view model and re-enables the send button
 * on the main thread.
 */
internal suspend fun MessageFragment.addStagedFilesAfterProcessing(
    stagedFiles: ArrayList<StagedFile>,
    compressionType: CompressionType
) {
    TeamsLogger.debug("FileProcess", "processing done now invoking addStagedFiles")
    messageViewModel.addStagedFiles(stagedFiles, compressionType)
    // View properties must be set on the main thread; the view model call above runs on the
    // caller's dispatcher.
    withContext(Dispatchers.Main) {
        binding.sendMessageLayoutContainer.enabledSendView(true)
    }
}
