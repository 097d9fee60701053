/*
 * Opens the full-screen video player for the holder's item on click, passing no playback position.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

class NoThumbnailVideoPlayClickListener(
    private val holder: MessageContentAdapter.NoThumbnailVideoMessageViewHolder
): View.OnClickListener {

    override fun onClick(view: View) {
        holder.openFullScreenVideoPlayer(holder.messageContentItem)
    }
}
