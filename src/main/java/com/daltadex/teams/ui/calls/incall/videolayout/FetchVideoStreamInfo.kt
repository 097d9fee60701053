package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.recyclerview.widget.RecyclerView

/**
 * The view may be null, and the callback is then given null too.
 */
data class FetchVideoStreamInfo(
    val period: Long,
    val view: RecyclerView?,
    val callback: (RecyclerView?) -> Unit
)
