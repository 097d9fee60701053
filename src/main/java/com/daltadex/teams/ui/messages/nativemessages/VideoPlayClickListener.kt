package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

class VideoPlayClickListener(
    private val holder: MessageContentAdapter.VideoMessageViewHolder2
): View.OnClickListener {

    override fun onClick(v: View) {
        // Forwards the player's position, unlike the no-thumbnail listener, which passes no
        // position.
        holder.openFullScreenVideoPlayer(
            holder.messageContentItem,
            holder.binding.playerView.getCurrentPlayPosition()
        )
    }
}
