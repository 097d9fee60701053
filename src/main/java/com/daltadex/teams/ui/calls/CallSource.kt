package com.daltadex.teams.ui.calls

/**
 * Ways a call can be placed, from joining by call-in to calling a phone number.
 */
enum class CallSource {
    CALL_IN,
    /**
     * Call me
     */
    CALL_ME,
    /**
     * Call room system
     */
    ROOM_SYSTEM,
    /**
     * Call over phone number
     */
    PHONE,
    /**
     * Call over phone number, video only
     */
    PHONE_VIDEO_ONLY
}
