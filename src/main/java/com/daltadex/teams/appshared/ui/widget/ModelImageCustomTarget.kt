package com.daltadex.teams.appshared.ui.widget

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltadex.teams.logging.TeamsLogger

/**
 * {@link CustomTarget} class is used to listen to the preliminary image status
 * {@link onLoadStarted} Receive the placeholder image and pass its bitmap through setValue <br/>
 * {@link onResourceReady} Receive the final image data and pass it through setValue, unless the bitmap is recycled <br/>
 * {@link onLoadCleared} passes the placeholder bitmap through setValue .
 */
internal class ModelImageCustomTarget(
    width: Int,
    height: Int,
    private val setValue: (Bitmap?) -> Unit
) : CustomTarget<Bitmap>(width, height) {

    /**
     * Placeholders that are not a BitmapDrawable, such as vectors or colors, send null, so the
     * caller shows no image instead of keeping a stale one.
     */
    override fun onLoadStarted(placeholder: Drawable?) {
        setValue((placeholder as? BitmapDrawable)?.bitmap)

    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // A recycled bitmap cannot be drawn, so it is dropped and the last value sent stays in
        // place.
        if (resource.isRecycled) {
            TeamsLogger.debug("Avatar", "bitmap is recycled")
            return
        }
        setValue(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        setValue((placeholder as? BitmapDrawable)?.bitmap)
    }
}
