/*
 * Forwards download progress to the player view of the matching video holder.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.Observer
import com.daltadex.teams.ui.messages.ConversationFilesViewModel

class VideoDownloadProgressObserver(
    private val holder: MessageContentAdapter.VideoMessageViewHolder2
) : Observer<ConversationFilesViewModel.ContentDownloadProgress> {

    override fun onChanged(progress: ConversationFilesViewModel.ContentDownloadProgress) {
        // Matching on both message id and content index means progress for another file, even one
        // in the same message, leaves this player view unchanged.
        if (holder.isThisFile(progress.messageId, progress.contentIndex)) {
            holder.binding.playerView.updateLoadingProgress(progress.progress)
        }
    }
}
