/*
 * Lists the four video layout options; None has ordinal 0.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

enum class CallVideoLayoutType {

    None,

    Grid,

    Stack,

    Focus
}
