package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaStreamItemInfo
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.NoMediaItemType
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.RaiseHandButton
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid

abstract class VideoItemInfo {
    //media item info from media stack
    var mediaStreamItem: MediaStreamItemInfo? = null

    //stream type (others source or local source)
    var streamType: Int = 0

    //audio status description
    var audioState: ParticipantAudioState = ParticipantAudioState.NoAudio

    //client stream id
    var csi: Long = 0

    var displayName:String = ""

    var labelWithIcon: LabelWithIcon = LabelWithIcon()

    //Contact Id, also used to set the participant device UUID
    var contactId: String = ""

    //whether the item has video
    var hasVideo: Boolean = false

    var raiseHandButton: RaiseHandButton = RaiseHandButton()

    //active speaker status
    var isActiveSpeaker: Boolean = false

    //Sharing status
    var isSharing: Boolean = false

    //Renderer Id which help to find real video renderer on this item
    var renderId: Int = 0

    var isMirrored: Boolean? = null

    var debugInfo: MediaDebugInfo = MediaDebugInfo()

    var isStepAway: Boolean = false

    var participantDevice: ParticipantDevice = ParticipantDevice()

    var noMediaItemType =  NoMediaItemType.None

    var signLanguageIndicator= SignLanguageIndicatorType.None

    var pronouns: String = ""

    var groupArea = MediaGroupArea.None;

    var nameLabelInfo: VideoNameLabelInfo = VideoNameLabelInfo()

    /**
     * streamType holds a MediaStreamType ordinal, so reordering that enum changes which items
     * count as local.
     */
    fun isLocalVideo(): Boolean = streamType == MediaStreamType.Local.ordinal

    /**
     * contactId keeps its old value when the input is not a valid UUID, but the device id is
     * always overwritten from the input.
     */
    fun updateContactId(contactId: String) {
        if (contactId.isValidUuid()) {
            this.contactId = contactId
        }
        participantDevice.contactId = contactId.toUuid()
    }

    /**
     * The base class returns itself; subclasses may override this.
     */
    open fun obtain(): VideoItemInfo {
        return this
    }
}
