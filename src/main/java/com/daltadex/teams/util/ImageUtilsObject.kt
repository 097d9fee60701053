package com.daltadex.teams.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MenuItem
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.exifinterface.media.ExifInterface
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.logging.TeamsLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Drawables and bitmaps: tinted icons, sampled decoding, EXIF rotation and writing to files.
 */
object ImageUtils {

    private const val TAG = "ImageUtils"
    private const val MENU_ICON_SIZE_DP = 24f

    /** Throws NullPointerException when the id resolves to no drawable. */
    fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable =
        ContextCompat.getDrawable(context, drawableRes)!!

    /** The drawable for the given theme; throws NullPointerException when the id resolves to none. */
    fun getDrawable(resources: Resources, @DrawableRes drawableRes: Int, theme: Resources.Theme?): Drawable =
        ResourcesCompat.getDrawable(resources, drawableRes, theme)!!

    /** A mutated copy of the drawable, tinted with the colour resource. */
    fun getTintedImage(context: Context, @DrawableRes drawable: Int, @ColorRes colorId: Int): Drawable =
        getDrawable(context, drawable).mutate().also {
            DrawableCompat.setTint(it, ContextCompat.getColor(context, colorId))
        }

    /** Scales the menu item's icon to the standard 24dp square. */
    fun resizeMenuIcon(resources: Resources, item: MenuItem) {
        val icon = item.icon ?: return
        val size = UIUtils.dpToPx(resources, MENU_ICON_SIZE_DP)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        icon.setBounds(0, 0, size, size)
        icon.draw(canvas)
        item.icon = BitmapDrawable(resources, bitmap)
    }

    /** Size of the image's picture, read from its encoded bytes without decoding them. */
    fun getImageDimensions(image: Image): Rect {
        val buffer = image.rawImageData?.duplicate() ?: return Rect()
        buffer.rewind()
        val data = ByteArray(buffer.remaining()).also { buffer.get(it) }
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(data, 0, data.size, options)
        return Rect(0, 0, options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0))
    }

    /**
     * Decodes the file at no more than about the requested size: the largest power-of-two
     * subsampling that keeps both sides at or above the request.
     */
    fun decodeSampledBitmap(path: String, requestWidth: Int, requestHeight: Int): Bitmap {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, requestWidth, requestHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    internal fun calculateInSampleSize(width: Int, height: Int, requestWidth: Int, requestHeight: Int): Int {
        var inSampleSize = 1
        if (height > requestHeight || width > requestWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= requestHeight && halfWidth / inSampleSize >= requestWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /** Writes the bitmap as PNG; false when the file can't be written. */
    fun writeBitmap(file: File, bitmap: Bitmap, quality: Int = 100): Boolean = try {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, quality, it) }
    } catch (e: IOException) {
        TeamsLogger.error(TAG, e, "Failed to write bitmap to ${file.name}")
        false
    }

    /**
     * Turns the picture upright as its EXIF orientation says and writes it as JPEG to a new file
     * beside the original. The original comes back when it needs no turn or can't be read.
     */
    fun correctRotation(file: File, quality: Int): File {
        val degrees = try {
            when (ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: IOException) {
            0f
        }
        if (degrees == 0f) return file
        val source = BitmapFactory.decodeFile(file.absolutePath) ?: return file
        val rotated = Bitmap.createBitmap(source, 0, 0, source.width, source.height, Matrix().apply { postRotate(degrees) }, true)
        val target = File(file.parentFile, "rotated_${file.name}")
        return try {
            FileOutputStream(target).use { rotated.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            target
        } catch (e: IOException) {
            TeamsLogger.error(TAG, e, "Failed to write rotated image")
            file
        }
    }

    fun getTmpFile(context: Context, prefix: String, suffix: String): File =
        File.createTempFile(prefix, suffix, context.cacheDir)
}
