/*
 * Converts Bitmaps and CameraX ImageProxy images into Frames, each holding packed pixel bytes and
 * the size. A Bitmap is first shrunk to fit within 3840 by 2160 and given even dimensions, then
 * its pixels are copied into a direct buffer. The caller's bitmap ends up recycled either way. An
 * ImageProxy uses its first plane, with row padding removed when the row stride is larger than
 * width times pixel stride. Frame equality and hashing follow the buffer's remaining bytes and the
 * size.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import java.nio.ByteBuffer
import android.graphics.Bitmap
import androidx.camera.core.ImageProxy

/**
 * @property buffer the frame data.
 */



fun Bitmap.toFrame(): Frame {
    val argbBitmap = this.scaleBitmap()
    val width = argbBitmap.width
    val height = argbBitmap.height

    val byteNio = argbBitmap.copyBuffer()
    // If scaleBitmap kept the original, argbBitmap is the caller's bitmap. Otherwise scaleBitmap
    // already recycled the original.
    argbBitmap.recycle()

    return Frame(byteNio, width, height)
}

fun ImageProxy.toFrame(): Frame {

    // Only the first plane is read. When padding must be removed, removePadding requires a pixel
    // stride of 4.
    val plane = this.planes[0]
    val dataBuffer = plane.buffer
    // needs to reset the pointer index before read the Bitmap from the buffer.
    dataBuffer.rewind()

    val rgbaBuffer = dataBuffer.removePaddingIfNeed(width, height, plane.rowStride, plane.pixelStride)
    return Frame(rgbaBuffer, width, height)
}

private fun ByteBuffer.removePaddingIfNeed(width: Int, height: Int, rowStride: Int, pixelStride: Int): ByteBuffer {
    // remove padding
    if (rowStride > width * pixelStride) {
        // Example: width 1000, pixel stride 4 and row stride 4096 leave 96 padding bytes per row,
        // so the packed buffer needs 4000 bytes per row.
        val newBuffer = ByteBuffer.allocateDirect(width * height * pixelStride)
        removePadding(this, pixelStride, rowStride, width, height, newBuffer)
        // The puts leave the position at the end, so it is moved back to the start for readers.
        newBuffer.rewind()
        return newBuffer
    } else {
        // With no padding, the plane's own buffer is returned rather than a copy.
        return this
    }
}

private fun removePadding(sourceBuffer: ByteBuffer, pixelStride: Int, rowStride: Int, width: Int, height: Int, dst: ByteBuffer) {
    if (pixelStride != 4) throw IllegalArgumentException("use removePadding with pixelStride == 4")
    for (i in 0 until height) {
        // Row i starts at i times rowStride, and only its first width times pixelStride bytes are
        // copied.
        dst.put(sourceBuffer.clipBuffer(i * rowStride, width * pixelStride))
    }
}

private fun ByteBuffer.clipBuffer(start: Int, size: Int): ByteBuffer {
    // A duplicate is used so the source buffer's position and limit stay unchanged while each row
    // is sliced.
    val ret = duplicate()
    ret.position(start)
    ret.limit(start + size)
    return ret.slice()
}

private fun Bitmap.copyBuffer(): ByteBuffer {
    if (!this.isRecycled) {
        val byteBuffer = ByteBuffer.allocateDirect(this.byteCount)
        this.copyPixelsToBuffer(byteBuffer)
        this.recycle()
        return byteBuffer
    }
    // A recycled bitmap yields a zero-capacity buffer.
    return ByteBuffer.allocateDirect(0)
}

private fun Bitmap.scaleBitmap(): Bitmap {
    val width = this.width
    val height = this.height
    if (Math.max(width, height) > 3840 || Math.min(width, height) > 2160) {
        // The larger ratio decides the scale, so both limits hold. For example, 7680 by 4320 gives
        // ratios 2.0 and 2.0 and scales to 3840 by 2160.
        val mm = Math.max(Math.max(width, height) / 3840.0f, Math.min(width, height) / 2160.0f)
        // Masking with 0x7ffffffe clears the lowest bit, so each scaled size is rounded down to an
        // even number.
        return Bitmap.createScaledBitmap(this, (width / mm).toInt() and 0x7ffffffe, (height / mm).toInt() and 0x7ffffffe, true).also {
            this.recycle()
        }
    } else if (width % 2 == 1 || height % 2 == 1) {
        // round width and height down to even values
        return Bitmap.createScaledBitmap(this, width and 0x7ffffffe, height and 0x7ffffffe, true).also {
            this.recycle()
        }
    } else {
        return this
    }
}

data class Frame(
    var buffer: ByteBuffer,
    val width: Int,
    val height: Int
) {

    override fun toString(): String {
        return "Frame[FrameSize = ($width * $height), dataSize = ${buffer.capacity()}]"
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is Frame -> false
            // ByteBuffer equality compares the remaining bytes, so it depends on content and
            // position, not on identity.
            buffer != other.buffer -> false
            width != other.width -> false
            height != other.height -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // The buffer's hash also depends on its remaining content, so it changes if the bytes or
        // the position change.
        var result = buffer.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }
}
