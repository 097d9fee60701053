/*
 * Turns media group size requests into media group params, dropping any request with a negative
 * width or height and scaling the rest for the device.
 */
@file:JvmName("MediaGroupUpdaterKt")

package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaGroupParam
import com.daltadex.scf.commonhead.models.VideoSize

fun List<MediaGroupUpdateParam>.toMediaGroupParams(): List<MediaGroupParam> {
    return flatMap {
        // Zero sizes pass this check; a negative side yields an empty list, so flatMap leaves that
        // request out.
        if (it.pipSize.width >= 0 && it.pipSize.height >= 0) {
            // With useOriginSize the pixels stay as given with scale 1.0; otherwise the size goes
            // through convertVideoViewSize and carries the device pixel scale factor.
            val scaledSize = if (it.useOriginSize) {
                1.0 to VideoSize().apply {
                    width = it.pipSize.width
                    height = it.pipSize.height
                }
            } else {
                VideoLayoutHelper.getDevicePixelScaleFactor() to VideoLayoutHelper.convertVideoViewSize(it.pipSize.width, it.pipSize.height).let { converted ->
                    VideoSize().apply {
                        width = converted.width
                        height = converted.height
                    }
                }
            }

            listOf(
                MediaGroupParam().apply {
                    index = it.index
                    pipSize = scaledSize.second
                    devicePixelScaleFactor = scaledSize.first.toDouble()
                    expectedPageCount = -1
                }
            )
        } else {
            emptyList()
        }
    }
}
