/*
 * Routes a click on a link preview image to one of two adapter callbacks, chosen by the item's
 * site URL.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import com.daltadex.teams.util.MeetingUtils

class LinkPreviewImageClickListener(
    private val holder: MessageContentAdapter.MessageUnfurlContentViewHolder2
): View.OnClickListener {

    override fun onClick(view: View) {
        val siteUrl: String = holder.messageContentItem.siteURL()
        // URLs that MeetingUtils.isPMRMeetingLink accepts open as meeting links; every other URL
        // opens as a link preview.
        if (MeetingUtils.isPMRMeetingLink(siteUrl)) {
            holder.adapter.messageActionsCallback.openWebexMeetingLink(siteUrl)
        } else {
            holder.adapter.messageActionsCallback.openLinkPreview(siteUrl)
        }
    }
}
