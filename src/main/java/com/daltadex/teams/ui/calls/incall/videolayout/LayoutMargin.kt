/*
 * Holds four margins, each -1 when not given.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

data class LayoutMargin(
    val start: Int = -1,
    val top: Int = -1,
    val end: Int = -1,
    val bottom: Int = -1
)
