package com.daltadex.teams.ui.camera

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daltadex.teams.logging.TeamsLogger

/**
 * Logs a failed gallery thumbnail load. Both callbacks return false, so Glide still shows the
 * result or the placeholder itself.
 */
class PhotoRequestListener : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        TeamsLogger.debug("PhotoAdapter PhotoAdapterGlideRequest", " load failed ${e?.localizedMessage}")
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean = false
}
