/*
 * Glide target that loads a thumbnail at 1024 by 1024 pixels and passes each load state to
 * setValue: the placeholder bitmap or null when loading starts or is cleared, and the decoded
 * bitmap when ready.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Custom target for loading thumbnails.
 * @param  setValue A callback to set the value of the thumbnail bitmap.
 */
class ThumbnailTarget(
    private val setValue: (Bitmap?) -> Unit
) : CustomTarget<Bitmap>(
    1024,
    1024
) {
    override fun onLoadStarted(placeholder: Drawable?) {
        // The callback only takes a Bitmap, so any other placeholder, or none, gives null.
        if (placeholder is BitmapDrawable) {
            setValue(placeholder.bitmap)
        } else {
            setValue(null)
        }
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        setValue(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Clearing drops the shown bitmap for the placeholder or null.
        if (placeholder is BitmapDrawable) {
            setValue(placeholder.bitmap)
        } else {
            setValue(null)
        }
    }
}
