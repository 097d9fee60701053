package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

class VideoInitPlayClickListener(
    private val holder: MessageContentAdapter.VideoMessageViewHolder2
): View.OnClickListener {

    /**
     * Starts playback through the holder's prepareAndPlayVideo; this listener keeps no state.
     */
    override fun onClick(view: View) {
        holder.prepareAndPlayVideo()
    }
}
