/*
 * Reports whether two nullable images differ by their raw data. Two nulls are equal and a single
 * null is a change, at the image level and again at the buffer level. Otherwise buffers of
 * different capacity count as changed, and equal-capacity buffers are compared by content.
 */
package com.daltadex.teams.appshared.repos

import com.daltadex.scf.commonhead.models.Image

internal infix fun Image?.isImageChanged(newImage: Image?): Boolean {
    if (this == null && newImage == null) {
        return false
    }

    if (this == null || newImage == null) {
        return true
    }
    val beforeData = this.rawImageData
    val afterData = newImage.rawImageData
    if (beforeData == null && afterData == null) {
        return false
    }

    if (beforeData == null || afterData == null) {
        return true
    }

    // Buffers of different capacity are reported as changed without reading their bytes.
    if (beforeData.capacity() != afterData.capacity()) {
        return true
    }

    // Compare full contents from the start without moving the original buffers' positions
    val avatarBeforeBuffer = beforeData.duplicate()
    val avatarAfterBuffer = afterData.duplicate()
    // Rewinding sets position to zero, so the ByteBuffer comparison covers the data from the start
    // up to each limit.
    avatarBeforeBuffer.rewind()
    avatarAfterBuffer.rewind()
    return avatarBeforeBuffer != avatarAfterBuffer
}
