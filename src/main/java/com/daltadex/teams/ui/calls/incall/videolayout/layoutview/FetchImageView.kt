/*
 * Loads an image for a URL in two steps: requestImage records the URL and callback and asks the
 * ImageProviderViewModel to fetch it, then the owner passes the provider's fetched map to
 * updateImage, which decodes the matching entry with Glide into this view. The callback receives
 * the decoded bitmap's width and height, or 0,0 for an empty URL.
 */
package com.daltadex.teams.ui.calls.incall.videolayout.layoutview

import android.content.Context
import android.widget.ImageView.ScaleType
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.bumptech.glide.request.transition.Transition
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageScaleType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.imageprovider.ImageProviderViewModel

class FetchImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var imageUrl = ""
    private var callback: ((Int, Int) -> Unit)? = null

    companion object {
        private const val RESOURCE_MAX_WIDTH_HEIGHT = 1080
    }

    /**
     * None and AspectCrop both map to CENTER_CROP; only AspectFit fits the whole image inside the
     * view.
     */
    fun updateImageScaleType(imageScaleType: ImageScaleType) {
        val scaleType = when(imageScaleType) {
            ImageScaleType.None -> {
                ScaleType.CENTER_CROP
            }
            ImageScaleType.AspectCrop -> {
                ScaleType.CENTER_CROP
            }
            ImageScaleType.AspectFit -> {
                ScaleType.FIT_CENTER
            }
        }
        setScaleType(scaleType)
    }

    /**
     * Replaces any earlier URL and callback, so entries for a previous URL no longer match in
     * updateImage.
     */
    fun requestImage(imageProvider: ImageProviderViewModel, imageUrl: String, callback: ((Int, Int)->Unit)? = null) {
        this.imageUrl = imageUrl
        this.callback = callback
        imageProvider.fetchImage(imageUrl)
        // The fetch is still requested for an empty URL; the view is then hidden and the callback
        // gets 0,0 at once.
        if(imageUrl.isEmpty()) {
            this.isVisible = false
            callback?.invoke(0,0)
        }
    }

    fun updateImage(fetchedImages: Map<String, Image?>) {
        // An empty stored URL never matches, and an entry whose value is null is treated as no
        // match.
        val url = fetchedImages.entries.find { (url, _) -> imageUrl.isNotEmpty() && url == imageUrl }?.value
        if(url != null) {
            // Cap the decoded size once the view is larger than the limit, otherwise load at original size
            val maxWidth = if(width > RESOURCE_MAX_WIDTH_HEIGHT) RESOURCE_MAX_WIDTH_HEIGHT else SIZE_ORIGINAL
            val maxHeight = if(height > RESOURCE_MAX_WIDTH_HEIGHT) RESOURCE_MAX_WIDTH_HEIGHT else SIZE_ORIGINAL
            val customTarget:CustomTarget<Bitmap> = object : CustomTarget<Bitmap>(maxWidth, maxHeight){
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadStarted(placeholder: Drawable?) {}
                // The view becomes visible only once a bitmap arrives, and the callback gets the
                // decoded bitmap's size, not the view's size.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setImageBitmap(resource)
                    isVisible = true
                    TeamsLogger.debug("VideoLayout", "fetch image width:${resource.width}, height:${resource.height}")
                    callback?.invoke(resource.width, resource.height)
                }
            }
            Glide.with(this).asBitmap().load(url).into(customTarget)
        }
    }
}
