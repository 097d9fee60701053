package com.daltadex.teams.ui.meetings

import com.daltadex.scf.commonhead.models.Meeting
import java.util.UUID

/**
 * Sealed type that represents the items in the
 * upcoming meetings list
 */
sealed interface MeetingItemBase {
    /**
     * Data class that represents a meeting date
     * value in the upcoming meetings list
     */
    data class MeetingDateHeader(var date: Long) : MeetingItemBase

    /**
     * Data class that represents a Meeting object in
     * the upcoming meetings list
     */
    data class MeetingInfoView(val meeting: Meeting) : MeetingItemBase {
        /**
         * Outside equals and hashCode. Each instance draws a random key on first read, so two
         * equal items still get different keys.
         */
        val meetingsColumnItemKey by lazy {
            UUID.randomUUID().toString()
        }
    }
}
