package com.daltadex.android.common

/**
 * A region of interest in a video frame, in frame coordinates: origin x, y and its size. The
 * native renderer hands a frame's regions to IVideoRender.updateFrameRoiInfos.
 */
data class VideoFrameRoiInfo(
    val x: Double,
    val y: Double,
    val width: Double,
    val height: Double
)
