/*
 * Declares the contract for an in-call strip of participant tiles: callers push a participant list
 * (whole or as a delta), toggle self and roster display, register a click listener and hide the
 * strip. FilmStripParticipant carries one tile's data and can be built directly from a
 * MediaStream.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.MediaStream
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.ui.avatars.AvatarViewModel

interface FilmStrip {

    fun setCallParticipants(participants: List<FilmStripParticipant>, delta: Boolean)
    fun setAvatarViewModel(avatarViewModel: AvatarViewModel)
    fun showSelf(showSelf: Boolean)
    fun showRoster(showRoster: Boolean)
    fun updateParticipantAvatarInitials(contactName: String)
    fun onFilmStripClicked(onClickedListener: FilmStripClickedListener)
    fun hide()

    /**
     * Two participants are treated as equal when their stream types match.
     */
    data class FilmStripParticipant(
        val contactId: String,
        val displayName: String = "",
        val streamType: MediaStreamType = MediaStreamType.Unknown,
        val hasVideo: Boolean = false,
        val isActiveSpeaker: Boolean = false
    ) {
        constructor(mediaStream: MediaStream) : this(
            contactId = mediaStream.contactId,
            displayName = mediaStream.displayName,
            streamType = mediaStream.streamType,
            hasVideo = mediaStream.hasVideo,
            isActiveSpeaker = mediaStream.isActiveSpeaker
        )

        override fun equals(other: Any?): Boolean {
            return other is FilmStripParticipant && streamType == other.streamType
        }

        // Every instance returns the same hash, which stays consistent with equals comparing only
        // streamType but puts all participants in one hash bucket.
        override fun hashCode(): Int {
            return 0
        }
    }
}
