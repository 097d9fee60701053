package com.daltadex.teams.ui.personalize

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.scaleAndMoveImage
import com.daltadex.teams.util.getScaleFactor
import java.nio.BufferUnderflowException
import kotlin.math.max

/**
 * Manage and populate image view.
 *
 * Given an [android.widget.ImageView] and [Image],
 * it will render the image with the right crop and size.
 *
 * @param imageView [android.widget.ImageView] you wish to display the image in
 * @param context [android.content.Context] for accessing Glide
 */
class CoverImageView(private val imageView: ImageView, private val context: Context) {
    companion object {
        /**
         * Offset in pixels of the focal point shown when the viewport is wide enough.
         */
        const val FOCAL_POINT = 1350

        /**
         * If the viewport width is smaller than this number,
         * the image is shifted left by a quarter of its width.
         *
         * Otherwise the image is shifted so that the [FOCAL_POINT] is shown.
         */
        const val IMG_WINDOW_WIDTH_THRESHOLD = 700
    }

    private var image: Image? = null
    private var viewHeight = 0

    @SuppressWarnings("NestedBlockDepth")
    private val requestListener = object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            imageView.setImageDrawable(resource)
            // Read once into a local so the null check and every later use see the same image,
            // even if showCoverImage replaces it meanwhile.
            val coverImage = image
            if (coverImage == null) {
                imageView.visibility = View.GONE
                return false
            }
            // If the dimension read underflows, the view is hidden instead of showing an unscaled
            // drawable.
            try {
                val dimensions = ImageUtils.getImageDimensions(coverImage)
                coverImage.imgWidth = dimensions.width()
                coverImage.imgHeight = dimensions.height()
                val scaleFactor = imageView.getScaleFactor(coverImage, viewHeight)
                imageView.scaleAndMoveImage(coverImage, viewHeight, getStartX(coverImage, scaleFactor), 0F, scaleFactor)
                imageView.visibility = View.VISIBLE
            } catch (e: BufferUnderflowException) {
                imageView.visibility = View.GONE
                TeamsLogger.warn("CoverImageView", "$e")
            }

            // True tells Glide the result is handled, so it does not set the drawable on the
            // target again; it was set manually above.
            return true
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            TeamsLogger.warn("CoverImageView", "Image loading failed")
            imageView.visibility = View.GONE
            // False lets Glide go on to notify the target of the failure.
            return false
        }
    }

    /**
     * Show cover image in correct crop and size
     *
     * @param imageObj The image object to show
     * @param measuredViewHeight Target height for image view
     */
    fun showCoverImage(imageObj: Image?, measuredViewHeight: Int) {
        if (imageObj == null) {
            TeamsLogger.warn("CoverImageView", "No image found")
            imageView.visibility = View.GONE
            return
        }

        // Stored before loading because the listener reads these when the resource arrives; a
        // later call overwrites them.
        image = imageObj
        viewHeight = measuredViewHeight

        // Shown up front; the listener hides it again on failure or bad dimensions.
        imageView.visibility = View.VISIBLE
        // Cover images are kept out of both the Glide memory cache and the disk cache
        Glide.with(context).load(image)
            .listener(requestListener)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }

    private fun getStartX(image: Image, scaleFactor: Float): Float {
        // Viewport width in image pixels. E.g. measured width 1080 at scale 1.5 gives 720; a
        // non-positive scale uses the raw width.
        val viewPortWidth =
            if (scaleFactor > 0) imageView.measuredWidth.toFloat() / scaleFactor else imageView.measuredWidth.toFloat()

        // E.g. an image 2000 wide starts at -500.
        val startXAtCenter = -image.imgWidth.toFloat() / 4

        return when {
            // Never positive. E.g. viewport 720 gives -max(1350 - 360, 0) = -990; any viewport of
            // 2700 or more gives 0.
            viewPortWidth >= IMG_WINDOW_WIDTH_THRESHOLD -> {
                -max(FOCAL_POINT - viewPortWidth / 2, 0f)
            }
            else -> startXAtCenter
        }
    }
}
