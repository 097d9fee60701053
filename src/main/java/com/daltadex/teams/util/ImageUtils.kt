/*
 * Extension functions load an Image, a URL or a drawable resource into an ImageView through Glide,
 * and most of them set their own disk and memory caching, cache signature and corner rounding.
 * Overloads that take a CustomTarget send the drawable to that target, and the view only supplies
 * the Glide context. getScaleFactor works out one scale that makes the image cover the view, and
 * scaleAndMoveImage writes that scale and an offset into the view's image matrix. fileIcon and
 * getFileIcon turn a file name's content type into a file-type icon.
 */
package com.daltadex.teams.util

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.daltadex.scf.LogHelper
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.palette.R

/**
 * mimeType and size are printed as they are, while rawImageData goes through
 * LogHelper.debugStringValue instead of being put into the string directly.
 */
fun Image.logString() = "Image{mimeType=$mimeType size=$size rawImageData=${LogHelper.debugStringValue("rawImageData", rawImageData)}}"

fun ImageView.loadUrl(imageUrl: String, isDisableGifAnimation: Boolean = false) {
    // Nothing is written to the disk cache, so a repeat load must fetch the URL again unless
    // memory still holds it; the URL itself is the signature.
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .set(GifOptions.DISABLE_ANIMATION, isDisableGifAnimation)
        .signature(ObjectKey(imageUrl))

    // SIZE_ORIGINAL decodes at the source's full pixel size instead of the view's size, and
    // fitCenter then scales it down into the view.
    Glide.with(context)
        .load(imageUrl)
        .apply(options)
        .override(Target.SIZE_ORIGINAL)
        .fitCenter()
        .into(this)
}

fun ImageView.loadUrlwithCrossFade(imageUrl: String) {
    // Unlike loadUrl, this keeps both the source and the transformed result on disk (ALL) and
    // applies Glide's default fit to the view size.
    Glide.with(context)
        .load(Uri.parse(imageUrl))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * With a targetView the drawable goes to that target and this view only supplies the context. The
 * key signature keeps cache entries for the same Image apart when the keys differ. Without a
 * corner radius (0, the default) the corners stay square, as RoundedCorners takes only a positive
 * radius.
 */
fun ImageView.loadWithKey(image: Image?, key: Key, cornerRadius: Int = 0, targetView: CustomTarget<Drawable>? = null) {
    val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter()
        .signature(ObjectKey(key))
    // A negative radius is treated like 0, so the options are left unchanged.
    val shapedOptions = if (cornerRadius > 0) options.transform(RoundedCorners(cornerRadius)) else options
    if (targetView != null) {
        Glide.with(context).load(image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(shapedOptions)
            .into(targetView)
    } else {
        Glide.with(context).load(image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(shapedOptions)
            .into(this)
    }
}

fun ImageView.load(
    image: Image?,
    cornerRadius: Int,
    targetView: CustomTarget<Drawable>
) {
    // Both caches are skipped, so every call decodes the image again, and there is no guard on the
    // radius, so cornerRadius must be greater than 0.
    Glide.with(context)
        .load(image)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .transition(withCrossFade())
        .apply(bitmapTransform(RoundedCorners(cornerRadius)))
        .into(targetView)
}

fun ImageView.loadWithKey(
    image: Image?,
    cornerRadius: Int,
    targetView: CustomTarget<Drawable>,
    key: Key
) {
    // The memory cache is skipped but disk caching is ALL, so loads with the same key reuse the
    // disk entry and a new key makes a separate one.
    Glide.with(context)
        .load(image)
        .signature(ObjectKey(key))
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transition(withCrossFade())
        .apply(bitmapTransform(RoundedCorners(cornerRadius)))
        .into(targetView)
}

fun ImageView.load(image: Image?) {
    // No signature is set, so Glide keys the cache on the Image model alone, and the memory cache
    // stays on.
    Glide.with(context)
        .load(image)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .transition(withCrossFade())
        .fitCenter()
        .into(this)
}

fun ImageView.load(@DrawableRes drawableRes: Int) {
    // Glide's default options apply: no crossfade, caching or transform is set here.
    Glide.with(context)
        .load(drawableRes)
        .into(this)
}

// TODO use where applicable
fun ImageView.getScaleFactor(image: Image, defaultViewHeight: Int): Float {
    // The Image's own size is used only when both sides are positive; otherwise both come from the
    // decoded bitmap bounds.
    var imgWidth = image.imgWidth
    var imgHeight = image.imgHeight

    // If imageW or imageH not available from scf, extract them manually
    if (!(image.imgWidth > 0 && image.imgHeight > 0)) {
        val bmpDimens: Rect = ImageUtils.getImageDimensions(image)
        imgWidth = bmpDimens.width()
        imgHeight = bmpDimens.height()
    }

    // An unmeasured width gives 0, which skips width scaling below, and an unmeasured height falls
    // back to defaultViewHeight.
    val imageW = if (this.measuredWidth > 0) this.measuredWidth.toFloat() else 0f // Current width of imageview
    val imageH = if (this.measuredHeight > 0) this.measuredHeight.toFloat() else defaultViewHeight.toFloat() // Current height of imageview

    var scaleFactor = 1f
    // Example: a 1080x600 view and a 540x400 image give a height scale of 1.5 and a width scale of
    // 2.0, so 2.0 is returned; if neither image side is known, the result stays 1.
    if (imgHeight > 0) {
        scaleFactor = imageH / imgHeight // Match any discrepancy in height before calling scaleAndMoveImage().
    }

    if (imageW > 0) {
        val widthScale = if (imgWidth > 0) imageW / imgWidth else 1f
        scaleFactor = if (widthScale > scaleFactor) widthScale else scaleFactor // Use the larger scale so the image fills the entire imageview.
    }

    return scaleFactor
}

// TODO: use where applicable
fun ImageView.scaleAndMoveImage(
    image: Image,
    defaultViewHeight: Int,
    moveX: Float = 0f,
    moveY: Float = 0f,
    scaleFactor: Float = 0f
) {
    // A scaleFactor of 0 is the sign to compute the scale from the view and image.
    val scale = if (scaleFactor == 0f) getScaleFactor(image, defaultViewHeight) else scaleFactor

    val scaleMatrix = imageMatrix
    // setScale replaces the whole matrix with a pure scale, which drops any earlier translation,
    // and the matrix only takes effect when scaleType is MATRIX.
    scaleMatrix.setScale(scale, scale)
    imageMatrix = scaleMatrix

    // The offset is multiplied by the scale, so moveX 10 at scale 2 shifts the image 20 px.
    scaleMatrix.postTranslate(moveX * scale, moveY * scale) // Move image to desired position by distance in pixels moveX, moveY.
    imageMatrix = scaleMatrix
}

fun Context.fileIcon(fileName: String): Drawable {
    val fileIconId = getFileIcon(fileName)
    // The icon chosen for the file type is tinted with white_alpha_95.
    return ImageUtils.getTintedImage(this, fileIconId, R.color.white_alpha_95)
}

fun getFileIcon(fileName: String?): Int {
    // A null or empty name gets the generic document icon, the same one that UNKNOWN gets.
    return if (fileName.isNullOrEmpty()) {
        R.drawable.ic_document_filled
    } else {
        // The when is used as an expression and has no else branch, so any new ContentType value
        // must be mapped here before the code compiles; POWERPOINT and SKETCH share one icon.
        when (SharedMimeUtils.getContentTypeByFilename(fileName)) {
            SharedMimeUtils.ContentType.TEXT -> R.drawable.ic_file_text_filled
            SharedMimeUtils.ContentType.PDF -> R.drawable.ic_file_pdf_filled
            SharedMimeUtils.ContentType.WORD -> R.drawable.ic_file_word_filled
            SharedMimeUtils.ContentType.POWERPOINT,
            SharedMimeUtils.ContentType.SKETCH -> R.drawable.ic_file_powerpoint_filled
            SharedMimeUtils.ContentType.EXCEL -> R.drawable.ic_file_spreadsheet_filled
            SharedMimeUtils.ContentType.ZIP -> R.drawable.ic_file_zip_filled
            SharedMimeUtils.ContentType.AUDIO -> R.drawable.ic_file_audio_filled
            SharedMimeUtils.ContentType.VIDEO -> R.drawable.ic_file_video_filled
            SharedMimeUtils.ContentType.IMAGE -> R.drawable.ic_file_image_filled
            SharedMimeUtils.ContentType.UNKNOWN -> R.drawable.ic_document_filled
        }
    }
}
