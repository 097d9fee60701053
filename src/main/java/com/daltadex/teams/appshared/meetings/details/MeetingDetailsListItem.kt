/*
 * Open base type so header and people rows share one list type.
 */
package com.daltadex.teams.appshared.meetings.details

open class MeetingDetailsListItem
