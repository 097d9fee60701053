package com.daltadex.teams.ai.rewrite

/**
 * Actions available in the AI writing assistant toolbar.
 */
enum class WritingAction {
    IMPROVE,
    FIX_MISTAKE,
    SHORTEN,
    EXPAND,
    PROFESSIONAL,
    FRIENDLY,
    EMOJIFY,
    /**
     * Declaration order fixes each constant's ordinal and its position in entries.
     */
    UNKNOWN
}
