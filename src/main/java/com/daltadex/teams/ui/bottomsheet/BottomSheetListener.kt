package com.daltadex.teams.ui.bottomsheet

import android.view.View
import java.util.UUID

/**
 * Both callbacks default to no-ops, so implementers override only the one they use.
 */
interface BottomSheetListener {
    /**
     * Notify that an item was selected.
     *
     * @param bottomSheetItemId The ID of the selected item
     */
    fun onBottomSheetItemSelected(bottomSheetItemId: Int) {}

    /**
     * Notify that an item was selected.
     *
     * @param bottomSheetItemId The ID of the selected item
     * @param spaceId The Space ID on which this Bottom Sheet action should be taken
     * @param itemView The View that was touched
     */
    fun onBottomSheetItemSelected(bottomSheetItemId: Int, spaceId: UUID, itemView: View? = null) = Unit
}
