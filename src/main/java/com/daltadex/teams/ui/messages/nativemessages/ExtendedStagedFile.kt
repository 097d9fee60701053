/*
 * Adds a compression type to a StagedFile, set at construction.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.StagedFile

class ExtendedStagedFile(compressionType: CompressionType) : StagedFile() {
    /**
     * Declared var, so callers can replace the type later.
     */
    var compressionType: CompressionType = compressionType
}
