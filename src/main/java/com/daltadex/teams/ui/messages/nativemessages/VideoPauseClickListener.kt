package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

class VideoPauseClickListener(
    private val holder: MessageContentAdapter.VideoMessageViewHolder2
): View.OnClickListener {

    override fun onClick(view: View) {
        // Keeps no state; pausing is left entirely to the holder's player.
        holder.binding.playerView.pause()
    }
}
