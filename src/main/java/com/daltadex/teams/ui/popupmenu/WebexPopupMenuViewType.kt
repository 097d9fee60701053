/*
 * Distinguishes two kinds of popup menu row: icon with text, or radio button.
 */
package com.daltadex.teams.ui.popupmenu

enum class WebexPopupMenuViewType {
    ICON_TEXT,
    RADIO_BUTTON
}
