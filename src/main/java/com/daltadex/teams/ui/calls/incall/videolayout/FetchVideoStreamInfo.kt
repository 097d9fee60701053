package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.recyclerview.widget.RecyclerView

/**
 * The view may be null, but the callback always takes a non-null RecyclerView.
 */
data class FetchVideoStreamInfo(
    val period: Long,
    val view: RecyclerView?,
    val callback: (RecyclerView) -> Unit
)
