package com.daltadex.teams.ui.search

/**
 * The default body is empty, so implementers may ignore the event.
 */
interface OnKeyBoardHiddenListener {
    /**
     * on keyboard back pressed
     */
    fun onKeyBoardHiddenEvent() {}
}
