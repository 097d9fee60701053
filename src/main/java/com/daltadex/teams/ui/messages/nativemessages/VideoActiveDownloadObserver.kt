/*
 * Plays a finished video download from cache in the holder it belongs to.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.Observer
import com.daltadex.teams.ui.messages.ConversationFilesViewModel

class VideoActiveDownloadObserver(
    private val holder: MessageContentAdapter.VideoMessageViewHolder2
) : Observer<ConversationFilesViewModel.ContentDetail> {

    override fun onChanged(contentDetail: ConversationFilesViewModel.ContentDetail) {
        // Both message id and content index must match, and a download the user cancelled through
        // VideoCancelClickListener is not played.
        if (holder.isThisFile(contentDetail.messageId, contentDetail.contentIndex) && !holder.isDownloadingCanceled) {
            holder.playVideoFromCache(contentDetail.filePath)
        }
    }
}
