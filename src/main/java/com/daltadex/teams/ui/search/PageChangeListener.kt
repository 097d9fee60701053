package com.daltadex.teams.ui.search

/**
 * Each search page implements this to receive pager and keyboard events.
 */
interface PageChangeListener {
    /**
     * viewpager page change
     */
    fun onPageChange()

    /**
     * keyboard hidden
     */
    fun onKeyboardHidden()

}
