/*
 * Starts playback of a downloaded audio file in the holder whose message matches the emitted
 * content detail.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.Observer
import com.daltadex.teams.ui.messages.ConversationFilesViewModel

class AudioFilePlaybackObserver(
    private val holder: MessageContentAdapter.AudioFileContentViewHolder2
): Observer<ConversationFilesViewModel.ContentDetail> {

    override fun onChanged(contentDetail: ConversationFilesViewModel.ContentDetail) {
        // Details for other messages are ignored, and the media-id check keeps a repeated emission
        // for the file already loaded from restarting it.
        if (holder.messageContentItem.messageId == contentDetail.messageId
            && holder.binding.playerView.currentMediaId != contentDetail.filePath) {
            holder.binding.playerView.play(contentDetail.filePath)
        }
    }
}
