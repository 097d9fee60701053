package com.daltadex.teams.meetingsweek

/**
 * The reschedule knob that a touch hit, or NONE when it hit neither.
 */
internal enum class KnobType {
    NONE,
    TOP,
    BOTTOM
}
