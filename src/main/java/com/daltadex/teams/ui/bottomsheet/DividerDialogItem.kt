/*
 * Divider row; a null colorId keeps the divider layout's own color.
 */
package com.daltadex.teams.ui.bottomsheet

data class DividerDialogItem(val colorId: Int?) : BottomSheetDialogItem
