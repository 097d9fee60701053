/*
 * Wraps a SlideMenuLayout row so callers can open or close its swipe menu through the view holder.
 */
package com.daltadex.teams.ui.base

import com.daltadex.teams.ui.views.SlideMenuLayout

open class SlideMenuItemViewHolder(itemView: SlideMenuLayout) :
    BaseRecyclerAdapter.ViewInjectedViewHolder(itemView) {

    fun open() {
        (itemView as SlideMenuLayout).open()
    }

    fun close() {
        (itemView as SlideMenuLayout).close()
    }

}
