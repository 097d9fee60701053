/*
 * A callback that carries a chosen reduced-file-size send option and compression level, applied to
 * a single staged attachment.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.appshared.settings.SendReducedFileSizeOptions

interface CompressionOptionEvent {
    fun onCompressionOptionSelection(
        sendReducedFileSizeOption: SendReducedFileSizeOptions,
        compressionLevel: CompressionLevel,
        attachment: StagedFile,
    )
}
