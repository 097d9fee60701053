package com.daltadex.teams.util

import java.util.UUID

/**
 * Id generator to tag a feedback session
 */

object FeedbackId {
    /**
     * Returns a random UUID string of 36 characters, new on every call.
     */
    fun newFeedbackId() = UUID.randomUUID().toString()
}
