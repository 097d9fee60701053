/*
 * Item kinds for a whiteboard more menu: open for all, preview, reload.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

enum class WhiteboardMoreMenuItemType {
    OpenForall,
    Preview,
    Reload
}
