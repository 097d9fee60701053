/*
 * Pushes each grid item down by the top offset stored for its adapter position; an item with no
 * entry in the list, or with no bound position (-1), gets zero.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridVideoItemDecorationForTabletop : RecyclerView.ItemDecoration() {

    var offsets: List<Int> = emptyList()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as? RecyclerView.LayoutParams)?.bindingAdapterPosition ?: -1
        val offset = offsets.getOrNull(position) ?: 0
        outRect.set(0, offset, 0, 0)
    }
}
