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
    PHONE_VIDEO_ONLY,
    /**
     * Audio over the internet
     */
    VOIP,
    /**
     * Join without connecting audio
     */
    NO_AUDIO,
    /**
     * Audio through the mobile phone's dial-in
     */
    MOBILE_PHONE,
    /**
     * Audio through the desktop app
     */
    DESKTOP_APP,
    /**
     * Use the computer for audio
     */
    USE_COMPUTER,
    /**
     * Don't connect audio
     */
    DONT_CONNECT_AUDIO,
    /**
     * Join an end-to-end encrypted call
     */
    E2E_JOIN_CALL
}
