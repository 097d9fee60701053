/*
 * List row holding the full meeting details shown as header.
 */
package com.daltadex.teams.appshared.meetings.details

import com.daltadex.scf.commonhead.models.MeetingDetails

class MeetingDetailsHeaderItem(
    val meetingDetails: MeetingDetails
) : MeetingDetailsListItem()
