package com.daltadex.android.common

/**
 * One region of interest in a rendered video frame, as the media core reports it through
 * IVideoRender.updateFrameRoiInfos: origin x, y and size width, height in frame coordinates.
 * Data class, so VideoFrameProperty compares regions by value.
 */
data class VideoFrameRoiInfo(
    val x: Double,
    val y: Double,
    val width: Double,
    val height: Double
)
