/*
 * Loads a video thumbnail into the holder when an emitted image matches the message id and content
 * index this observer was built with.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.Observer
import com.daltadex.teams.ui.messages.nativemessages.ImageHandling.ImageData
import com.daltadex.teams.util.isSameAs
import com.daltadex.teams.util.toUuid
import java.util.UUID

class VideoThumbnailObserver(
    private val holder: MessageContentAdapter.VideoMessageViewHolder2,
    private val contentIndex: Int,
    private val messageId: UUID?
) : Observer<ImageData> {

    override fun onChanged(thumbnail: ImageData) {
        // The emitted id is converted with toUuid and compared through isSameAs, which takes the
        // nullable messageId; the index is converted with toInt first.
        if (messageId.isSameAs(thumbnail.messageId.toUuid()) && contentIndex == thumbnail.contentIndex.toInt()) {
            holder.loadVideoThumbnail(thumbnail.image)
        }
    }
}
