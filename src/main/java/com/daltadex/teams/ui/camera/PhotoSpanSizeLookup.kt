package com.daltadex.teams.ui.camera

import androidx.recyclerview.widget.GridLayoutManager

/**
 * A date header spans the whole row; every photo or album takes one span.
 */
class PhotoSpanSizeLookup(private val adapter: PhotoAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (adapter.getItemViewType(position) == PhotoAdapter.GridItemType.DATEVIEW.ordinal) adapter.totalSpanSize else 1
}
