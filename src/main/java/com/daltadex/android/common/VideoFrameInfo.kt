/*
 * Bundles a frame buffer of any type with its width and height.
 */
package com.daltadex.android.common

data class VideoFrameInfo<BufferType> (
    val buffer: BufferType,
    val width: Int,
    val height: Int
)
