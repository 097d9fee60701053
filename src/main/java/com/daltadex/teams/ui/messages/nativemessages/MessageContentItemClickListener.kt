/*
 * Opens clicked message content: items whose isEcmFile is true go to the holder's ECM preview, all
 * others to its content preview.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

class MessageContentItemClickListener(
    private val holder: MessageContentAdapter.BaseViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (holder.messageContentItem.isEcmFile()) {
            holder.handleECMPreview()
        } else {
            holder.openPreviewContentView()
        }
    }
}
