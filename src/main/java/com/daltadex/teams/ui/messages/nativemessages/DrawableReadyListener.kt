/*
 * Applies a loaded thumbnail to a video message holder, showing it in both the thumbnail image and
 * the player view, and then hides the initial progress bar unless the holder's message is no
 * longer valid.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltadex.teams.logging.TeamsLogger

class DrawableReadyListener(
    private val holder: MessageContentAdapter.VideoMessageViewHolder2
) : CustomTarget<Drawable>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        TeamsLogger.debug("NativeMessage", "load is cleared")
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Only a bitmap drawable whose bitmap is not recycled is shown, since drawing a recycled
        // bitmap throws; in every other case the code still falls through to the progress bar step
        // below.
        if (resource is BitmapDrawable) {
            if (resource.bitmap.isRecycled) {
                TeamsLogger.debug("NativeMessage", "bitmap is recycled")
            } else {
                holder.binding.videoThumbnail.setImageDrawable(resource)
                holder.binding.playerView.setThumbnail(resource)
            }
        }
        //Skip if the message is no longer valid
        if (holder.messageContentItem.isMessageValid().not()) return
        // After loading the thumbnail, hide the progress bar
        holder.binding.apply {
            initVideoProgressBar.visibility = View.GONE
        }
    }
}
