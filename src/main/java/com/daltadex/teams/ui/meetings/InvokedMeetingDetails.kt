/*
 * Single-method interface; implementers supply invokedMeetingDetailsPage, which takes no arguments
 * and returns nothing.
 */
package com.daltadex.teams.ui.meetings

interface InvokedMeetingDetails {
    fun invokedMeetingDetailsPage()
}
