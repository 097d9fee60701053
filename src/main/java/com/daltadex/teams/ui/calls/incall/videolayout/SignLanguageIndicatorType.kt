package com.daltadex.teams.ui.calls.incall.videolayout

/**
 * Which sign language badge a tile shows; None shows no badge.
 */
enum class SignLanguageIndicatorType {
    /**
     * Hide sign language indicator
     */
    None,

    /**
     * Sign language subscriber indicator
     */
    Subscriber,

    /**
     * Sign language interpreter indicator
     */
    Interpreter
}
