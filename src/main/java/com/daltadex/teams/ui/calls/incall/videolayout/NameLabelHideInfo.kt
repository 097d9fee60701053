/*
 * Holds the two flags that decide whether participant name labels are hidden.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

data class NameLabelHideInfo(
    val isAutomaticallyHideNames: Boolean = false,
    val isCallControlBarVisible: Boolean = false
)
