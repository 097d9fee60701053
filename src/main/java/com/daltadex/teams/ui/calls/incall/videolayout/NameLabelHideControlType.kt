/*
 * Name label policy: always hidden, hidden automatically, or always shown.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

enum class NameLabelHideControlType {
    AlwaysHide,
    AutoHide,
    AlwaysVisible
}
