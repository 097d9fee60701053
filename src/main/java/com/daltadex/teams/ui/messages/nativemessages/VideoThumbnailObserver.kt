package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.Observer
import com.daltadex.teams.util.isSameAs
import java.util.UUID

class VideoThumbnailObserver(
    private val holder: MessageContentAdapter.VideoMessageViewHolder,
    private val contentIndex: Int,
    private val messageId: UUID?
) : Observer<MessagesViewModel.VideoThumbnail> {

    override fun onChanged(thumbnail: MessagesViewModel.VideoThumbnail) {
        // Matches message id and content index, so a thumbnail for another content of the same
        // message is ignored.
        if (messageId.isSameAs(thumbnail.messageId) && contentIndex == thumbnail.contentIndex.toInt()) {
            holder.loadVideoThumbnail(thumbnail.videoThumbnail)
        }
    }
}
