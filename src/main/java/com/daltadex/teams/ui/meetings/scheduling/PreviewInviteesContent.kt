/*
 * Chooses a column count from the preview orientation and passes it, together with the invitees,
 * to Invitees as its lines argument.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.MeetingInvitee

@Composable
internal fun PreviewInviteesContent(
    screenPreviewOrientation: Int,
    invitees: List<MeetingInvitee>,
) {
    // Landscape previews use three columns, everything else two.
    val i = if (screenPreviewOrientation == 2) {
        3
    } else {
        2
    }
    Invitees(meetingInvitees = invitees, lines = i)
}
