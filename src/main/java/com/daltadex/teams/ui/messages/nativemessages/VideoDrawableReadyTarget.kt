/*
 * Receives a loaded video thumbnail as a Glide target and shows it, then either shows the sending
 * state or hides the initial progress bar.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class VideoDrawableReadyTarget(
    private val holder: MessageContentAdapter.VideoMessageViewHolder2
) : CustomTarget<Drawable>() {

    /**
     * Clearing leaves the thumbnail image view as it is.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // Do nothing
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        holder.binding.videoThumbnail.setImageDrawable(resource)
        // A message that is not yet valid gets the sending view; only a valid one hides the
        // progress bar.
        if (!holder.messageContentItem.isMessageValid()) {
            holder.viewOnSending()
        } else {
            holder.binding.initVideoProgressBar.visibility = View.GONE
        }
    }
}
