/*
 * Glide target that loads a bitmap at 1024 by 1024 and pushes every state into one callback: the
 * placeholder's bitmap when loading starts or the load is cleared, and the loaded bitmap when it
 * is ready.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

public class ImageViewCustomTarget(
    setValue: (Bitmap?) -> Unit
) : CustomTarget<Bitmap>(
    1024,
    1024
) {
    private val setValue: (Bitmap?) -> Unit = setValue

    override fun onLoadStarted(placeholder: Drawable?) {
        // A null placeholder, or one that is not a bitmap drawable, yields null.
        setValue.invoke((placeholder as? BitmapDrawable)?.bitmap)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        setValue.invoke(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        setValue.invoke((placeholder as? BitmapDrawable)?.bitmap)
    }
}
