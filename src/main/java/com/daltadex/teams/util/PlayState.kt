package com.daltadex.teams.util

/**
 * Five constants for playback progress, from fetching through playing, stopped and reset.
 */
enum class PlayState {
    FETCHING,
    FETCHED,
    PLAYING,
    STOPPED,
    RESET
}
