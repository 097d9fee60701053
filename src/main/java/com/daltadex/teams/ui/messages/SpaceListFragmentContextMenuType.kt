/*
 * Lists the two context menu kinds, MAIN and NOTIFICATIONS, as plain constants.
 */
package com.daltadex.teams.ui.messages

enum class SpaceListFragmentContextMenuType {
    MAIN,
    NOTIFICATIONS
}
