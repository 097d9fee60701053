/*
 * Lists the meeting recap screens as singleton objects of a sealed class, each holding a fixed,
 * distinct route string; four carry an about_ prefix and two an edit_ prefix.
 */
package com.daltadex.teams.ui.meetingrecap.screens

sealed class MeetingRecapScreen(val route: String) {
    object LandingScreen : MeetingRecapScreen("about_landing")
    object OverviewScreen : MeetingRecapScreen("about_overview")
    object JoinInformationScreen : MeetingRecapScreen("about_join_information")
    object DescriptionScreen : MeetingRecapScreen("about_description")
    object EditNotesScreen : MeetingRecapScreen("edit_notes")
    object EditActionItemsScreen : MeetingRecapScreen("edit_action_items")
}
