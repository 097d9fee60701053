/*
 * List row for one meeting contact, paired with the meeting organizer's id.
 */
package com.daltadex.teams.appshared.meetings.details

import com.daltadex.scf.commonhead.models.MeetingDetailsContact

class MeetingDetailsPeopleItem(
    val meetingDetailsParticipant: MeetingDetailsContact,
    val organizerId: String
) : MeetingDetailsListItem()
