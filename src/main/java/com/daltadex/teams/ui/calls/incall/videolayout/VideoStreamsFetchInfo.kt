package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaGroupArea

/**
 * All positions default to -1, meaning unset. With every field unset, isFetchInfoValid returns
 * false.
 */
class VideoStreamsFetchInfo {
    var mediaGroupArea = MediaGroupArea.None

    // completely visible items range of the screen
    var completelyVisibleFrom = -1
    var completelyVisibleTo = -1

    // partially visible items range of the screen which will show video item
    var partialVisibleFrom = -1
    var partialVisibleTo = -1

    // it occupies one video slot and no render
    var fakeItemPosition = -1

    // If partially visible items exist which can add to origin request to fetch more video stream.(Use partially visible range if the total range count not greater than 25. Otherwise, use only completely visible range)
    fun getVideoStreamFrom(): Int {
        // The partial start is used only if it is set and lies within 25 of the completely visible
        // end. Example: partial from 2, completely to 10 gives from 2.
        return if (partialVisibleFrom >= 0 && completelyVisibleTo - partialVisibleFrom <= MAX_VIDEO_STREAM_COUNT) {
            partialVisibleFrom
        } else {
            completelyVisibleFrom
        }
    }

    fun getVideoStreamNum(): Int {
        val from = getVideoStreamFrom()
        // partialVisibleTo of 0 or less counts as unset. Example: from 2, partial to 12 gives to
        // 12, so 11 streams.
        var to: Int = if (partialVisibleTo <= 0 || partialVisibleTo - from > MAX_VIDEO_STREAM_COUNT) {
            completelyVisibleTo
        } else {
            partialVisibleTo
        }

        // if set fake item in visible range, do not add one for item count
        return if (fakeItemPosition > 0 && from <= fakeItemPosition && fakeItemPosition <= to) {
            to - from
        } else {
            to - from + 1
        }
    }

    fun isFetchInfoValid(): Boolean {
        return getVideoStreamFrom() >= 0 && getVideoStreamNum() > 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is VideoStreamsFetchInfo)
            return false
        return mediaGroupArea == other.mediaGroupArea &&
                completelyVisibleFrom == other.completelyVisibleFrom &&
                completelyVisibleTo == other.completelyVisibleTo &&
                partialVisibleFrom == other.partialVisibleFrom &&
                partialVisibleTo == other.partialVisibleTo &&
                fakeItemPosition == other.fakeItemPosition
    }

    /**
     * Combines exactly the fields compared in equals, keeping hashing consistent with equality.
     */
    override fun hashCode(): Int {
        var result = mediaGroupArea.hashCode()
        result = 31 * result + completelyVisibleFrom
        result = 31 * result + completelyVisibleTo
        result = 31 * result + partialVisibleFrom
        result = 31 * result + partialVisibleTo
        result = 31 * result + fakeItemPosition
        return result
    }

    override fun toString(): String {
        return "completelyVisibleFrom:$completelyVisibleFrom, completelyVisibleTo:$completelyVisibleTo, partialVisibleFrom:$partialVisibleFrom, partialVisibleTo:$partialVisibleTo, videoStreamFrom:${getVideoStreamFrom()}, videoStreamNum:${getVideoStreamNum()}, mediaGroupArea:$mediaGroupArea"
    }

    companion object {
        const val MAX_VIDEO_STREAM_COUNT = 25
    }
}
