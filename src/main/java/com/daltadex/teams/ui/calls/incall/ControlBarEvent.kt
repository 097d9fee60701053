/*
 * Defines the four event values used for the control bar.
 */
package com.daltadex.teams.ui.calls.incall

enum class ControlBarEvent {
    TOGGLE,
    SHOW,
    SHOW_PIN,
    START_HIDE,
}
