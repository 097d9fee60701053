/*
 * Wraps one participant contact as an entry in the meeting-details list.
 */
package com.daltadex.teams.ui.meetings

import com.daltadex.scf.commonhead.models.Contact

class MeetingDetailsPeopleItem(val meetingDetailParticipant: Contact) : MeetingDetailsListItem()
