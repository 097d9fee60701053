package com.daltadex.teams.ui.messages

enum class ScrollToPosition {
    /**
     * No scroll is requested; Top and Bottom each request one.
     */
    None,
    Top, // when scrolling to top is required
    Bottom // when scrolling to bottom is required
}
