/*
 * Open, memberless base type for meeting details list entries.
 */
package com.daltadex.teams.ui.meetings

open class MeetingDetailsListItem
