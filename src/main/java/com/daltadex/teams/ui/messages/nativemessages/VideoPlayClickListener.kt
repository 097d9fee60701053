package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

class VideoPlayClickListener(
    private val holder: MessageContentAdapter.VideoMessageViewHolder
): View.OnClickListener {

    override fun onClick(v: View) {
        // Forwards currentMediaPosition, unlike the no-thumbnail listener, which passes no
        // position.
        holder.openFullScreenVideoPlayer(
            holder.adapter.spaceId,
            holder.messageContentItem,
            holder.currentMediaPosition
        )
    }
}
