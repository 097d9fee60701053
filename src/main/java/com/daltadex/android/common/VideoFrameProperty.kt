/*
 * Holds a frame's size and regions of interest, and data-class equality compares all three fields.
 */
package com.daltadex.android.common

data class VideoFrameProperty(
    val frameWidth: Int,
    val frameHeight: Int,
    val roiInfos: List<VideoFrameRoiInfo>
) {
    override fun toString(): String {
        return "frame:($frameWidth, $frameHeight), $roiInfos"
    }
}
