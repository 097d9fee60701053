/*
 * Lists the kinds of rows a popup menu item can be.
 */
package com.daltadex.teams.ui.popupmenu

enum class WebexPopupMenuItemType {
    MENU_ENTRY,
    DIVIDER,
    MENU_ENTRY_CRITICAL,
    MENU_HEADER,
    MENU_ENTRY_NESTED,
    MENU_QUICK_REACTIONS,
}
