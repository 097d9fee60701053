/*
 * Base for join-meeting events, stamped with its creation time and given a correlation ID by each
 * subclass.
 */
package com.daltadex.teams.ui.joinmeeting

import java.util.UUID

private const val MEETING_EVENT_TIMEOUT = 180000L

abstract class MeetingRequestEvent(
    private val timestamp: Long = System.currentTimeMillis(),
) {
    open val expiredDesc = "event timeout"
    open val expiredMessage = ""
    abstract val correlationId: UUID
    open fun expired(): Boolean {
        // With `>=`, an event created at 0 ms counts as expired at exactly 180000 ms.
        return (System.currentTimeMillis() - timestamp) >= MEETING_EVENT_TIMEOUT
    }
}
