package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

class VideoInitPlayClickListener(
    private val holder: MessageContentAdapter.VideoMessageViewHolder
): View.OnClickListener {

    /**
     * Starts playback through the holder's initPlay; this listener keeps no state.
     */
    override fun onClick(view: View) {
        holder.initPlay()
    }
}
