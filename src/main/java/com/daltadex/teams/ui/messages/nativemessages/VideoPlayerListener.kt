/*
 * Forwards media player view events to the video view holder: a play request clears the canceled
 * flag and then prepares video playback, while canceling the load or releasing the player sets
 * that flag.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerViewListener

class VideoPlayerListener(
    private val holder: MessageContentAdapter.VideoMessageViewHolder2
) : WebexMediaPlayerViewListener() {

    override fun prepareAndPlayButtonClicked() {
        //Init play button is clicked
        holder.isDownloadingCanceled = false
        holder.prepareAndPlayVideo()
    }

    override fun cancelLoadingClicked() {
        holder.isDownloadingCanceled = true
    }

    override fun playerReleased() {
        holder.isDownloadingCanceled = true
    }
}
