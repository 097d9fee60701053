/*
 * List entry carrying the meeting details shown as the list header.
 */
package com.daltadex.teams.ui.meetings

import com.daltadex.scf.commonhead.models.MeetingDetails

class MeetingDetailsHeaderitem(val meetingDetail: MeetingDetails) : MeetingDetailsListItem()
