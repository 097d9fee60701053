/*
 * Copies the display state of one media stream item and its controls into a video item for the
 * video layout. The secondary constructor picks one render info: the first in the list, or a
 * fallback when the list is empty. It then reads indicators, labels and identifiers, and builds a
 * participant device from the same csi, contact id and name. obtain() rebuilds a fresh item from
 * the stored stream item and area, or returns an empty item when none was stored.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaStreamItemInfo
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.PipItemType
import com.daltadex.scf.commonhead.models.VideoRenderInfo

/**
 * Video item built from a [MediaStreamItemInfo].
 */
class VideoViewItem() : VideoItemInfo() {

    constructor(mediaItem: MediaStreamItemInfo, area: MediaGroupArea) : this() {
        this.mediaStreamItem = mediaItem
        this.groupArea = area
        val control = mediaItem.controls
        val renderInfoList = mediaItem.renderInfoList
        // With an empty list, a Whiteboard item gets RemoteShare's ordinal as renderId and
        // hasVideo true, while any other type gets renderId -1.
        val renderInfo =
            renderInfoList.firstOrNull() ?: if (mediaItem.type == PipItemType.RemoteShare || mediaItem.type == PipItemType.Whiteboard) {
                // web share does not have render info
                VideoRenderInfo().apply {
                    renderId = MediaStreamType.RemoteShare.ordinal
                    hasVideo = true
                }
            } else VideoRenderInfo().apply {
                renderId = -1
            }
        // An indicator counts as shown only when it is present and not hidden, so a null indicator
        // yields false.
        this.isSharing = control.sharingIndicator?.isHidden == false
        this.isStepAway = control.stepAwayMask?.isHidden == false
        this.audioState = control.audioStateIndicator.convertType()
        this.displayName = control.nameLabel.text
        this.labelWithIcon = control.participantTypeLabel
        this.isActiveSpeaker = mediaItem.isPrimaryActiveSpeaker
        this.contactId = mediaItem.contactId.toString()
        this.csi = mediaItem.csi
        this.hasVideo = renderInfo.hasVideo
        this.streamType = renderInfo.renderId
        this.isMirrored = renderInfo.mirrorVideo
        // Share and whiteboard items force streamType and hasVideo even when the list had an
        // entry, so streamType can differ from the renderId set below.
        if (mediaItem.type == PipItemType.RemoteShare || mediaItem.type == PipItemType.Whiteboard) {
            this.streamType = MediaStreamType.RemoteShare.ordinal
            this.hasVideo = true
        }
        this.renderId = renderInfo.renderId
        this.raiseHandButton = control.raiseHandButton
        this.debugInfo = mediaItem.debugInfo
        val device = ParticipantDevice()
        device.videoCsi = mediaItem.csi
        device.contactId = mediaItem.contactId
        device.displayName = control.nameLabel.text
        this.participantDevice = device
        // For other types noMediaItemType keeps the base class value.
        if (mediaItem.type == PipItemType.NoMedia) {
            this.noMediaItemType = mediaItem.noMediaType
        }
        // Subscriber takes precedence when both sign-language indicators are visible.
        signLanguageIndicator =
            when {
                mediaItem.controls.signLanguageSubscriberIndicator != null && !mediaItem.controls.signLanguageSubscriberIndicator.isHidden -> {
                    SignLanguageIndicatorType.Subscriber
                }
                mediaItem.controls.signLanguageInterpreterIndicator != null && !mediaItem.controls.signLanguageInterpreterIndicator.isHidden -> {
                    SignLanguageIndicatorType.Interpreter
                }
                else -> {
                    SignLanguageIndicatorType.None
                }
            }
        // Pronouns stay unchanged when the control is null or hidden.
        if (mediaItem.controls.pronouns != null && !mediaItem.controls.pronouns.isHidden) {
            pronouns = mediaItem.controls.pronouns.text
        }
        nameLabelInfo = VideoNameLabelInfo(mediaItem.controls.nameLabelControl)
    }

    /**
     * Every field is re-derived from the stored source, so values assigned directly on this item
     * after construction are not carried into the copy.
     */
    override fun obtain(): VideoViewItem {
        return mediaStreamItem?.let {
            VideoViewItem(it, groupArea)
        } ?: VideoViewItem()
    }
}
