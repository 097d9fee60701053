/*
 * Forwards media player view events to the audio view holder: a play request clears the canceled
 * flag before preparing audio, the hint button opens the content preview, and releasing the player
 * sets the canceled flag.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerViewListener

class AudioPlayerListener(
    private val holder: MessageContentAdapter.AudioFileContentViewHolder2
) : WebexMediaPlayerViewListener() {
    override fun prepareAndPlayButtonClicked() {
        holder.isDownloadingCanceled = false
        holder.prepareAndPlayAudio()
    }

    override fun hintButtonClicked() {
        holder.openPreviewContentView()
    }

    override fun playerReleased() {
        holder.isDownloadingCanceled = true
    }
}
