package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

class VideoCancelClickListener(
    private val holder: MessageContentAdapter.VideoMessageViewHolder2
): View.OnClickListener {

    /**
     * Accepts a null view because the clicked view is never read.
     */
    override fun onClick(v: View?) {
        // As the player's cancel: the download goes on, the finished file is not played.
        holder.isDownloadingCanceled = true
    }
}
