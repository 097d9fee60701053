package com.daltadex.teams.ui.messages.nativemessages

/**
 * Recomputed from current model values on every call. A quote alone counts as message content.
 */
class IsSendableCheck(private val model : MessagesViewModel) : () -> Boolean {
    override operator fun invoke() = run {
        val body = model.liveMessage.value
        val quote = model.liveQuote.value
        val messageReady = !body.isNullOrEmpty() || (quote != null)
        // with staged files or a message, sendable only once every staged file is compressed
        (messageReady || !(model.stagedFilesList.isNullOrEmpty())) &&
                model.compressedFilesCount == model.stagedFilesList.size
    }
}
