/*
 * Picks which row layout WebexMenuPopupAdapter inflates for all of its options.
 */
package com.daltadex.teams.ui.popupmenu

enum class WebexMenuPopupViewType {
    ICON_TEXT,
    RADIO_BUTTON
}
