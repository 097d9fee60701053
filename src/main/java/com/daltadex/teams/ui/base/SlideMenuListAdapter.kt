/*
 * Keeps track of the open swipe-menu row in a RecyclerView list so that opening or dragging one
 * row closes the row opened before it. Each bound SlideMenuLayout reports back to this adapter.
 * The adapter finds the row's holder through the attached RecyclerView. Scrolling also closes the
 * open row. The RecyclerView reference is set on attach and cleared on detach, and both listener
 * callbacks do nothing while it is null.
 */
package com.daltadex.teams.ui.base

import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.ui.views.SlideMenuLayout

abstract class SlideMenuListAdapter<T>(callback: DiffUtil.ItemCallback<T>) :
        ListAdapter<T, RecyclerView.ViewHolder>(callback),
        SlideMenuLayout.SlideMenuListener {

    /**
     * Holder last reported as open; null when none is open, and also after any row reports that it
     * closed.
     */
    private var openedViewHolder: SlideMenuItemViewHolder? = null

    private var recyclerView: RecyclerView? = null

    /**
     * Registers this adapter as the listener of every bound SlideMenuLayout, so its open and drag
     * events reach onOpenChanged and onStateChanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemView is SlideMenuLayout) {
            (holder.itemView as SlideMenuLayout).setSlideMenuListener(this@SlideMenuListAdapter)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Any non-idle state, whether dragging or settling, closes the open row.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                openedViewHolder?.let { it.close() }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
        // Cleared only when it is the same view being detached, so a RecyclerView attached later
        // keeps its reference.
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null
        }
    }

    override fun onOpenChanged(slideMenuLayout: SlideMenuLayout, open: Boolean) {
        recyclerView?.let { it ->
            val viewHolder = it.findContainingViewHolder(slideMenuLayout)
            // Rows whose holder is not a SlideMenuItemViewHolder are ignored.
            if (viewHolder is SlideMenuItemViewHolder) {
                if (open) {
                    openedViewHolder?.let {
                        if (it != viewHolder) {
                            it.close()
                        }
                    }
                    openedViewHolder = viewHolder
                } else {
                    openedViewHolder = null
                }
            }
        }
    }

    override fun onStateChanged(slideMenuLayout: SlideMenuLayout, state: Int) {
        recyclerView?.let { it ->
            val viewHolder = it.findContainingViewHolder(slideMenuLayout)
            // While a row is being dragged or is settling, a different open row is closed;
            // openedViewHolder itself changes only in onOpenChanged.
            if (viewHolder is SlideMenuItemViewHolder && state != ViewDragHelper.STATE_IDLE) {
                openedViewHolder?.let {
                    if (it != viewHolder) {
                        it.close()
                    }
                }
            }
        }
    }

    fun getOpenedViewHolder(): SlideMenuItemViewHolder? = openedViewHolder
}
