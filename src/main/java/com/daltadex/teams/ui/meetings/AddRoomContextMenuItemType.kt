/*
 * Lists the context-menu actions for a room; DeleteRoom is the only one.
 */
package com.daltadex.teams.ui.meetings

enum class AddRoomContextMenuItemType {
    DeleteRoom
}
