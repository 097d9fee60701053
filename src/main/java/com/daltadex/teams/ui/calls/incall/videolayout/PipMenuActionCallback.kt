/*
 * Handlers for chat, virtual background and camera-swap actions; swapCamera defaults to a no-op.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.ParticipantDevice

interface PipMenuActionCallback {
    fun openDirectChat(contactId: String)
    fun openVirtualBackground()
    fun swapCamera(participantDevice: ParticipantDevice) {}
}
