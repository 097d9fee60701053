/*
 * Converts YV12 frames into ARGB bitmaps with a RenderScript YUV-to-RGB intrinsic. The
 * RenderScript context and intrinsic are created once in the constructor, while convert rebuilds
 * the input allocation, bitmap and output allocation only when the frame size changes. Frames of
 * the same size reuse all three. Every call returns the same cached bitmap object, so the next
 * convert call overwrites it and destroy recycles it.
 */
package com.daltadex.teams.ui.calls.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.renderscript.Type
import android.util.Size

class ImageFormatConverter(context: Context) {
    /**
     * Starts at 0x0, so the first call with a nonzero size allocates the buffers.
     */
    private var previousSize: Size = Size(0, 0)
    private var rs: RenderScript? = null
    private var yuvToRgbIntrinsic: ScriptIntrinsicYuvToRGB? = null
    private var input: Allocation? = null
    private var output: Allocation? = null
    private var bitmap: Bitmap? = null

    init {
        rs = RenderScript.create(context).apply {
            yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(this, Element.U8_4(this))
        }
    }

    fun getCachedBitmap(): Bitmap? = bitmap

    fun convert(byteArray: ByteArray?, w: Int, h: Int): Bitmap? {
        val rs = this.rs
        val yuvToRgbIntrinsic = this.yuvToRgbIntrinsic
        if (rs == null || yuvToRgbIntrinsic == null || byteArray == null) {
            return null
        }

        val size = Size(w, h)
        // For example, 640x480 followed by 640x480 reuses every buffer, but switching to 320x240
        // destroys and reallocates all three.
        if (size != previousSize) {
            previousSize = size

            input?.destroy()
            val yuvType = Type.Builder(rs, Element.U8(rs))
                    .setYuvFormat(ImageFormat.YV12)
                    .setX(w)
                    .setY(h)
                    .create()
            input = Allocation.createTyped(rs, yuvType, Allocation.USAGE_SCRIPT)

            bitmap?.recycle()
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

            output?.destroy()
            // This allocation is backed by the bitmap, so syncAll below copies the converted
            // pixels into the returned bitmap.
            output = Allocation.createFromBitmap(rs, bitmap)
        }

        input?.copyFrom(byteArray)

        yuvToRgbIntrinsic.setInput(input)
        yuvToRgbIntrinsic.forEach(output)
        output?.syncAll(Allocation.USAGE_SHARED)

        return bitmap
    }

    fun destroy() {
        output?.destroy()
        output = null

        bitmap?.recycle()
        bitmap = null

        input?.destroy()
        input = null

        yuvToRgbIntrinsic?.destroy()
        yuvToRgbIntrinsic = null

        rs?.destroy()
        rs = null

        previousSize = Size(0, 0)
    }
}
