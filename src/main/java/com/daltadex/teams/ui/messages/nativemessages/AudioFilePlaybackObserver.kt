package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.Observer
import com.daltadex.teams.ui.messages.ConversationFilesViewModel

class AudioFilePlaybackObserver(
    private val holder: MessageContentAdapter.AudioFileContentViewHolder
): Observer<ConversationFilesViewModel.ContentDetail> {

    override fun onChanged(contentDetail: ConversationFilesViewModel.ContentDetail) {
        // Reacts only to this holder's message, and skips an unchanged file path so repeated
        // emissions never restart playback.
        if (holder.messageContentItem.messageId.toString() == contentDetail.messageId
            && holder.binding.voiceClipView.filePath != contentDetail.filePath) {
            holder.binding.voiceClipView.apply {
                filePath = contentDetail.filePath
                playAudio()
            }
        }
    }
}
