/*
 * Pairs a period value with a callback for stage name-label fade-out.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

data class StageNameLabelFadeOutHandleInfo(val period: Int, val callback: () -> Unit)
