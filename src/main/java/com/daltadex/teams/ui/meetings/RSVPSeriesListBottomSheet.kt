/*
 * Shows a bottom sheet that asks whether an RSVP applies to this meeting only or to the whole
 * series. When an option is clicked, it sends a telemetry event, passes the choice to the callback
 * as a Boolean (true means the series), and dismisses itself.
 */
package com.daltadex.teams.ui.meetings

import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheetWithList

/**
 * These ids tie the options built in initBottomSheetItems to the branches in handleItemClick, so
 * they must stay distinct.
 */
private const val RESPONSE_THIS_MEETING_ONLY = 1
private const val RESPONSE_MEETING_SERIES = 2

class RSVPSeriesListBottomSheet(
    private val onItemSelectedCallback: (Boolean) -> Unit
) : TeamsBottomSheetWithList() {

    override fun initBottomSheetItems(): List<BottomSheetItem> {
        return listOf(
                BottomSheetOption(RESPONSE_THIS_MEETING_ONLY,
                        getString(R.string.meeting_rsvp_this_meeting_only),
                        getString(R.string.meeting_rsvp_this_meeting_only)),
                BottomSheetOption(RESPONSE_MEETING_SERIES,
                        getString(R.string.meeting_rsvp_meeting_series),
                        getString(R.string.meeting_rsvp_meeting_series))
        )
    }

    override fun handleItemClick(item: BottomSheetOption) {
        // Telemetry is sent before the id check, so it fires for any clicked item. An id that
        // matches neither constant reaches no callback, but the sheet is still dismissed.
        MeetingsTelemetry.sendMeetingsTabRSVPSeriesClickedEvent()
        when (item.id) {
            RESPONSE_THIS_MEETING_ONLY -> onItemSelectedCallback(false)
            RESPONSE_MEETING_SERIES -> onItemSelectedCallback(true)
        }
        dismiss()
    }
}
