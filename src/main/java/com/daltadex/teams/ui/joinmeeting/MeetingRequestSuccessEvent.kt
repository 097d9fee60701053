/*
 * Event for a successful join request, carrying call id, origin, the already-existing-call flag
 * and the correlation id.
 */
package com.daltadex.teams.ui.joinmeeting

import java.util.UUID

data class MeetingRequestSuccessEvent(
    val callId: String,
    val callOrigin: String,
    val isCallAlreadyExist: Boolean,
    override val correlationId: UUID
) : MeetingRequestEvent() {
    override val expiredMessage = "show interstitial page event expired after 180" +
            "s"
}
