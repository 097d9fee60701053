/*
 * Enumerates the kinds of selectable items, each paired with an integer parameter from 0 through
 * 8.
 */
package com.daltadex.teams.share3d.constant

enum class SelectedItemType(var parameter: Int) {
    INTERNAL_OBJECT(0),
    EXTERNAL_OBJECT(1),
    IMPORT_TITLE(2),
    DIVIDER_OBJECT(3),
    LOCAL_OBJECT(4),
    ONEDRIVE_CONNECT(5),
    ONEDRIVE_OBJECT(6),
    BOX_OBJECT(7),
    ONLINE_OBJECT(8)
}
