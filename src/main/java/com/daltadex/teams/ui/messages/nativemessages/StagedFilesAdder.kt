package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.StagedFile

/**
 * Function object that passes processed staged files on to the page's view model unchanged.
 */
internal class StagedFilesAdder(private val fragment: MessageFragment) :
        (ArrayList<StagedFile>, CompressionType) -> Unit {
    override fun invoke(stagedFiles: ArrayList<StagedFile>, compressionType: CompressionType) {
        fragment.messageViewModel.addStagedFiles(stagedFiles, compressionType)
    }
}
