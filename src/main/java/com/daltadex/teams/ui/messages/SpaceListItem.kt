/*
 * An open base type whose companion object defines the integer view-type codes 0 to 5 for
 * space-list rows.
 */
package com.daltadex.teams.ui.messages

open class SpaceListItem {

    companion object {
        const val VIEW_TYPE_DIVIDER_HEADER = 0
        const val VIEW_TYPE_FAVORITE_HEADER = 1
        const val VIEW_TYPE_OTHER_HEADER = 2
        const val VIEW_TYPE_SPACE_ITEM = 3
        const val VIEW_TYPE_MEETINGS_ONLY_ITEM = 4
        const val VIEW_TYPE_HEADER = 5
    }
}
