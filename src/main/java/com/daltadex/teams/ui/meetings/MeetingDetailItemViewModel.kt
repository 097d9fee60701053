/*
 * Holds one participant row's display data: the avatar LiveData as passed, plus name, secondary
 * text and external domain read from the Contact once.
 */
package com.daltadex.teams.ui.meetings

import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.Contact

class MeetingDetailItemViewModel(
    val avatar: LiveData<Avatar>,
    meetingParticipant: Contact
) {
    val avatarName: String = meetingParticipant.displayName

    val avatarInfo: String = meetingParticipant.secondaryText
    val externalDomain: String = meetingParticipant.externalDomain
}
