/*
 * Pairs a sharer's name with the time of sharing.
 */
package com.daltadex.teams.ui.meetings.recordings

data class SharedRecordingItem(
    val sharerName: String,
    val sharedTime: Long
)
