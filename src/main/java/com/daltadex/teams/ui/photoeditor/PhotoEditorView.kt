/*
 * A layout that shows a photo with a BrushView over it and turns drawing on and off. The first
 * loadUsingGlide call loads item.imageLocation through Glide. requestListener then scales the
 * bitmap to fit inside this view with its aspect ratio kept, sizes sourceImage to match and stores
 * the fitted size. Later calls reuse that size to down-sample the file with FileUtils, and fall
 * back to Glide when that returns null. item must be set and the view laid out before loading,
 * since the fit divides this view's width and height.
 */
package com.daltadex.teams.ui.photoeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.camera.PhotoEntry

class PhotoEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Set when a Glide load starts, whether or not that load succeeds.
     */
    var hasLoadedOnce: Boolean = false
    /**
     * Fitted size of the image inside this view; both are 0 until requestListener's
     * onResourceReady runs.
     */
    var calculatedWidth: Float = 0f
    var calculatedHeight: Float = 0f
    private var loadedResourceSize: Size = Size(0, 0)

    var currentMode: MODE = MODE.NONE
    lateinit var item: PhotoEntry

    var rootLayout: ConstraintLayout
    var sourceImage: AppCompatImageView
    private var leftGuideLine: Guideline
    private var rightGuideLine: Guideline
    var brushView: BrushView

    companion object {
        enum class MODE { NONE, DRAWING }
    }

    init {
        View.inflate(context, R.layout.photo_editor_view, this)

        brushView = findViewById(R.id.brush_view)
        sourceImage = findViewById(R.id.source_image)
        leftGuideLine = findViewById(R.id.left_guide_line)
        rightGuideLine = findViewById(R.id.right_guide_line)
        rootLayout = findViewById(R.id.root_layout)
    }


    fun setBrushMode() {
        currentMode = MODE.DRAWING
        brushView.brushMode = BrushView.BRUSHMODE.DRAW
        brushView.visibility = View.VISIBLE
    }

    /**
     * With clear false the strokes are kept and show again on the next setBrushMode.
     */
    fun finishBrushMode(clear: Boolean) {
        currentMode = MODE.NONE
        brushView.brushMode = BrushView.BRUSHMODE.NONE
        brushView.visibility = View.GONE
        if (clear)
            brushView.clear()
    }

    fun setBrushColor(@ColorInt color: Int) {
        brushView.colorChange(color)
    }

    fun undo() {
        brushView.undo()
    }

    fun save() {

    }

    /**
     * Both callbacks return false, so Glide still handles the result itself, putting the bitmap
     * into the target or reporting the failure.
     */
    private val requestListener = object : RequestListener<Bitmap> {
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
        ): Boolean {
            // The smaller of the two ratios makes the image fit both ways: a 1080x1920 view and a
            // 4000x3000 bitmap give 0.27 against 0.64, so 0.27 and a 1080x810 image. If this view
            // has zero size, both values become 0.
            val min = (this@PhotoEditorView.width.toFloat() / resource.width).coerceAtMost(this@PhotoEditorView.height.toFloat() / resource.height)
            calculatedWidth = resource.width * min
            calculatedHeight = resource.height * min
            loadedResourceSize = Size(resource.width, resource.height)
            brushView.imageSize = loadedResourceSize

            // Fractions are dropped when converting to whole pixels, so 810.9 becomes 810.
            sourceImage.layoutParams.width = calculatedWidth.toInt()
            sourceImage.layoutParams.height = calculatedHeight.toInt()
            sourceImage.setImageBitmap(resource)
            return false
        }
    }

    fun loadUsingGlide() {
        // Later loads decode the file sampled down toward the size computed by the first Glide
        // load; both sizes stay 0 until onResourceReady has run.
        if (hasLoadedOnce && calculatedHeight != 0f && calculatedWidth != 0f) {
            // The !! throws if imageLocation is null.
            val sampledImage = FileUtils.downSampleImage(item.imageLocation!!.path.orEmpty(), calculatedWidth.toInt(), calculatedHeight.toInt())
            sampledImage?.let {
                sourceImage.setImageBitmap(it)
            } ?: run {
                // Down-sampling failed, fall back to a fresh Glide load
                hasLoadedOnce = false
                // hasLoadedOnce is now false, so this call takes the Glide branch and the
                // recursion goes only one level deep.
                loadUsingGlide()
            }

        } else {
            hasLoadedOnce = true
            // Disk and memory caches are skipped, so each Glide load decodes the file again.
            Glide.with(context)
                .asBitmap()
                .load(item.imageLocation)
                .listener(requestListener)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(sourceImage)
        }
    }

    /**
     * Both return 0 until sourceImage has been laid out.
     */
    fun sourceImageWidth() = sourceImage.width
    fun sourceImageHeight() = sourceImage.height

    /**
     * Requests a 1024x1024 load and fits it the same way as requestListener. It does not set
     * calculatedWidth or calculatedHeight, so the reuse path in loadUsingGlide is not enabled by
     * it.
     */
    val target = object : CustomTarget<Bitmap>(1024, 1024) {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            val min = (this@PhotoEditorView.width.toFloat() / resource.width).coerceAtMost(this@PhotoEditorView.height.toFloat() / resource.height)
            val width = resource.width * min
            val height = resource.height * min

            loadedResourceSize = Size(resource.width, resource.height)
            brushView.imageSize = loadedResourceSize

            sourceImage.layoutParams.width = width.toInt()
            sourceImage.layoutParams.height = height.toInt()
            sourceImage.setImageBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }
}
