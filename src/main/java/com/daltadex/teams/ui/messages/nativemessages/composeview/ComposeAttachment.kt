/*
 * Describes a staged file for the compose box by its id, optional thumbnail bytes and name. The
 * from function copies these from a StagedFile and leaves the bytes null when there is no
 * thumbnail.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import com.daltadex.scf.commonhead.models.StagedFile

import java.nio.ByteBuffer

data class ComposeAttachment(
    val stagedFileId: String,
    val rawImageData: ByteBuffer? = null,
    val fileName: String? = null
) {
    companion object {
        fun from(file: StagedFile): ComposeAttachment =
            ComposeAttachment(file.stagedFileId, file.thumbnailImage?.rawImageData, file.fileName)
    }
}
