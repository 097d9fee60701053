package com.daltadex.teams.ui.calls.incall.startshare

import java.nio.ByteBuffer

/**
 * @property buffer the frame data.
 */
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
            // ByteBuffer equality and hash cover only the bytes from position to limit, so a
            // Frame's hash changes when that range changes.
            buffer != other.buffer -> false
            width != other.width -> false
            height != other.height -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = buffer.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }
}
