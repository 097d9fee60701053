/*
 * Holds debug values for one video stream in two groups: identity fields (CSI, video presence,
 * whether the contact id is a valid UUID) and metric strings (frame rate, resolution, bit rate). A
 * MediaStream builds only the identity fields and leaves the metrics empty, while a VideoItemInfo
 * fills both groups. The two updateDebugInfo overloads each refresh one group.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaStream
import com.daltadex.teams.appshared.utils.isValidUuid

class VideoStreamDebugInfo(val streamType: Int) {
    var frameRate: String = ""
    var resolution: String = ""
    var bitRate: String = ""
    var videoCsi: Long = 0L
    var hasVideo = false
    var validContact = false

    constructor(stream: MediaStream) : this(stream.streamType.ordinal) {
        videoCsi = stream.csi
        hasVideo = stream.hasVideo
        validContact = stream.contactId.isValidUuid()
    }

    constructor(itemInfo: VideoItemInfo) : this(itemInfo.streamType) {
        videoCsi = itemInfo.csi
        hasVideo = itemInfo.hasVideo
        validContact = itemInfo.contactId.isValidUuid()
        with(itemInfo.debugInfo) {
            // Inside with, unqualified names resolve to debugInfo first, so the class's own
            // properties need the explicit this@ label.
            this@VideoStreamDebugInfo.frameRate = frameRate
            this@VideoStreamDebugInfo.resolution = resolution
            this@VideoStreamDebugInfo.bitRate = bitRate
        }
    }

    fun updateDebugInfo(stream: MediaStream) {
        videoCsi = stream.csi
        hasVideo = stream.hasVideo
        validContact = stream.contactId.isValidUuid()
    }

    fun updateDebugInfo(debugInfo: MediaDebugInfo) {
        this.frameRate = debugInfo.frameRate
        this.resolution = debugInfo.resolution
        this.bitRate = debugInfo.bitRate
    }
}
