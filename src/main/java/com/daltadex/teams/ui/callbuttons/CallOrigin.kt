/*
 * Holds the string tags that name where a call or meeting join started;
 * CallButtonsViewModel.initialize copies such a tag unchanged into ActivityConfig.callOrigin. The
 * values mix snake case, hyphens and camel case, and they often differ from their constant names,
 * so compare them only through these constants.
 */
package com.daltadex.teams.ui.callbuttons

object CallOrigin {
    const val CallHistory_Recents = "recents"
    const val Dialpad = "dialpad"
    const val Meeting_Url = "meeting_url"
    const val GOOGLE_ASSISTANT = "google_assistant"
    const val VOICEMAIL = "voicemail"
    const val PROTOCOL = "protocol"
    const val CallHistoryDetails = "call_history_details"
    const val Profile = "profile"
    const val SEARCH_NUMBER = "search_number"
    const val DevicePanelButton = "DevicePanelButton"
    const val ONBOARDING_PAGE = "onboarding-page"
    const val CROSS_LAUNCH = "cross_launch"
    const val Room = "room"
    const val RoomList = "room_list"
    const val Home_tab = "homeTab"
    const val Contact_list = "contact_list"
    /**
     * This value follows neither the constant's name nor the snake case used by most entries.
     */
    const val Meetings_join_list = "MeetingListJoinButton"
    const val Meetings_join_early = "meetings_join_early"
    const val MeetingsJoin = "join_from_meeting_input_box"
    const val MeetingsJoin_GlobalSearch = "join_from_meeting_global_search"
    const val Meetings_join_detail_page = "meetings_join_detail_page"
    const val PMR = "PMR"
    const val PMR_from_html = "pmr_from_html"
    const val START_AI_NOTES = "start_ai_notes"
    const val DEEP_LINK = "deep_link"
    public const val Mc_Cross_Launch = "mc-crosslaunch"
    public const val Toast = "toast"
    public const val joinInstantFTEMeetingsTab = "join_instant_fte_meetings_tab"
    public const val joinFromMeetingStart = "join_from_meeting_start"
}
