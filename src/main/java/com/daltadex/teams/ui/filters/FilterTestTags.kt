/*
 * Holds constant string tags by which tests locate the filters list, its rows, its toggle rows,
 * the close button and the progress bar.
 */
package com.daltadex.teams.ui.filters

/**
 * Test tags for the filters list and its rows.
 */
object FilterTestTags {

    const val LIST = "filterList"
    const val FILTER_ROW_PREFIX = "filterRow:"
    const val PIN_FAVORITES = "favOnTopOrShowSections"
    const val PEOPLE_AND_SPACES = "peopleAndSpaces"
    const val CLOSE_BUTTON = "filterCloseButton"
    const val PROGRESS = "filterProgressBar"
    const val EDIT_SECTIONS = "editSections"
    const val MESSAGE_HIGHLIGHTS = "messageHighlights"
}
