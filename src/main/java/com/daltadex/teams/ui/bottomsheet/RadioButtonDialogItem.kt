/*
 * One bottom-sheet radio choice with its label, checked state and an untyped payload; toString
 * prints all three.
 */
package com.daltadex.teams.ui.bottomsheet

data class RadioButtonDialogItem(
    val item: String,
    val selected: Boolean,
    val payload: Any
) : BottomSheetDialogItem {
    override fun toString(): String {
        return "RadioButtonDialogItem(item=$item, selected=$selected, payload=$payload)"
    }
}
