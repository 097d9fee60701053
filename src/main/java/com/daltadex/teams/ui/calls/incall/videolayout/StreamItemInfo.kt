/*
 * Carries a stream's video flags and optional frame properties, and converts them into a
 * StreamBaseInfo with frame size and ROI rectangles.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.android.common.VideoFrameProperty
import com.daltadex.scf.commonhead.models.LayoutPoint
import com.daltadex.scf.commonhead.models.LayoutRect
import com.daltadex.scf.commonhead.models.LayoutSize
import com.daltadex.scf.commonhead.models.StreamBaseInfo

data class StreamItemInfo(
    var hasVideo: Boolean,
    var isSelfVideo: Boolean,
    var frameInfo: VideoFrameProperty?
) {

    override fun toString(): String {
        return "hasVideo:$hasVideo, isSelfVideo:$isSelfVideo, frameInfo:$frameInfo"
    }

    /**
     * Width, height and ROIs are set only when frameInfo is non-null. Otherwise they keep whatever
     * a fresh StreamBaseInfo() holds.
     */
    fun toStreamBaseInfo() = StreamBaseInfo().also { info ->
        info.hasVideo = hasVideo
        info.isSelfVideo = isSelfVideo
        frameInfo?.let {
            // Frame dimensions are widened to Double, e.g. 1280 becomes 1280.0.
            info.width = it.frameWidth.toDouble()
            info.height = it.frameHeight.toDouble()
            // Each ROI becomes a rectangle whose origin is its x/y and whose size is its
            // width/height, in list order.
            info.rois = it.roiInfos.map { roiInfo ->
                LayoutRect().also { rect ->
                    rect.origin = LayoutPoint().also { point ->
                        point.x = roiInfo.x
                        point.y = roiInfo.y
                    }
                    rect.size = LayoutSize().also { size ->
                        size.width = roiInfo.width
                        size.height = roiInfo.height
                    }
                }
            }
        }
    }
}
