package com.daltadex.teams.ui.joinmeeting

/**
 * join meeting result
 */
enum class RequestJoinMeetingResult {
    // join meeting request is handled
    RequestHandled,

    RequestBlocked,

    NotHandled;

    /**
     * RequestBlocked counts as not handled, the same as NotHandled.
     */
    fun handled(): Boolean {
        return this == RequestHandled
    }
}
