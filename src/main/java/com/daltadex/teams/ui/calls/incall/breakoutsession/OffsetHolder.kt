package com.daltadex.teams.ui.calls.incall.breakoutsession

/**
 * A data class to hold either horizontal or vertical scroll offset in break out session list
 * @param coordinate horizontal or vertical scroll offset
 * @param index an index which can be used to identify a session when processing coordinate change
 */
data class OffsetHolder(var coordinate: Int = 0, var index: Int = 0)
