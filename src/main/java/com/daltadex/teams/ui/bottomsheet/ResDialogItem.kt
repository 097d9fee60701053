/*
 * A bottom-sheet row built from ready strings, with optional icon and color ids, enabled unless
 * told otherwise.
 */
package com.daltadex.teams.ui.bottomsheet

data class ResDialogItem(
    val primaryText: String,
    val secondaryText: String?,
    val iconId: Int?,
    val colorId: Int?,
    val isEnabled: Boolean = true,
    val payload: Any
) : BottomSheetDialogItem
