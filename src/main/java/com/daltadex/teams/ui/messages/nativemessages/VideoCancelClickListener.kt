package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

class VideoCancelClickListener(
    private val holder: MessageContentAdapter.VideoMessageViewHolder
): View.OnClickListener {

    /**
     * Accepts a null view because the clicked view is never read.
     */
    override fun onClick(v: View?) {
        holder.cancelPlaySession()
    }
}
