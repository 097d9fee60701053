/*
 * A bottom-sheet row given only as Int ids, where all but primaryStrId are nullable.
 */
package com.daltadex.teams.ui.bottomsheet

data class ResIdDialogItem(
    val primaryStrId: Int,
    val secondaryStrId: Int?,
    val iconId: Int?,
    val colorId: Int?
): BottomSheetDialogItem {
}
