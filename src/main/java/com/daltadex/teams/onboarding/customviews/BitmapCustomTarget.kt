/*
 * Bridges a Glide bitmap load to Compose state: load start and clear write the placeholder's
 * bitmap, or null if it is not a BitmapDrawable, and success writes the loaded bitmap.
 */
package com.daltadex.teams.onboarding.customviews

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide sizes each requested bitmap for a 1024 by 1024 pixel target.
 */
internal class BitmapCustomTarget(private val bitmapState: MutableState<Bitmap?>) : CustomTarget<Bitmap>(1024, 1024) {
    override fun onLoadStarted(placeholder: Drawable?) {
        bitmapState.value = (placeholder as? BitmapDrawable)?.bitmap
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        bitmapState.value = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        bitmapState.value = (placeholder as? BitmapDrawable)?.bitmap
    }

}
