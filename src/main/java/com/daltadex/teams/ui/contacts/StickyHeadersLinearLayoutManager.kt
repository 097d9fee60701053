package com.daltadex.teams.ui.contacts

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager whose adapter marks header rows through [StickyHeaders]: the
 * header of the section at the top of the list stays drawn at the top while its rows scroll under
 * it. The next header pushes it up and away, unless the adapter says the header is always sticky.
 * The header is drawn over the list (an item decoration), so the list's own children and positions
 * are those of a plain LinearLayoutManager.
 */
class StickyHeadersLinearLayoutManager<T>(
    context: Context?,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private val headerDecoration = StickyHeaderDecoration()
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        view.addItemDecoration(headerDecoration)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeItemDecoration(headerDecoration)
        headerDecoration.clear()
        recyclerView = null
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        headerDecoration.clear()
    }

    /** The list's adapter when it marks sticky headers; with any other adapter no header sticks. */
    private fun stickyAdapter(): RecyclerView.Adapter<*>? =
        recyclerView?.adapter?.takeIf { it is StickyHeaders }

    private inner class StickyHeaderDecoration : RecyclerView.ItemDecoration() {
        private var headerHolder: RecyclerView.ViewHolder? = null
        private var headerPosition = RecyclerView.NO_POSITION

        fun clear() {
            headerHolder?.itemView?.let { (stickyAdapter() as? StickyHeaders.ViewSetup)?.teardownStickyHeaderView(it) }
            headerHolder = null
            headerPosition = RecyclerView.NO_POSITION
        }

        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val adapter = stickyAdapter() ?: return
            val headers = adapter as StickyHeaders
            if (orientation != VERTICAL || parent.childCount == 0) return
            val firstPosition = findFirstVisibleItemPosition()
            if (firstPosition == RecyclerView.NO_POSITION) return
            // The header of the section the first visible row belongs to.
            var position = firstPosition
            while (position >= 0 && !headers.isStickyHeader(position)) position--
            if (position < 0) return
            val header = headerViewFor(adapter, parent, position)
            // A header that is itself at the very top needs no copy drawn over it.
            val firstView = findViewByPosition(firstPosition)
            if (position == firstPosition && firstView != null && firstView.top >= parent.paddingTop) return

            var offset = 0
            if (!headers.isStickyHeaderAlways(position)) {
                // The next header on screen pushes this one up once it reaches its bottom edge.
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    val childPosition = parent.getChildAdapterPosition(child)
                    if (childPosition > position && headers.isStickyHeader(childPosition)) {
                        val overlap = child.top - (parent.paddingTop + header.height)
                        if (overlap < 0) offset = overlap
                        break
                    }
                }
            }
            canvas.save()
            canvas.translate(parent.paddingLeft.toFloat(), (parent.paddingTop + offset).toFloat())
            header.draw(canvas)
            canvas.restore()
        }

        @Suppress("UNCHECKED_CAST")
        private fun headerViewFor(adapter: RecyclerView.Adapter<*>, parent: RecyclerView, position: Int): View {
            val typedAdapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            val viewType = typedAdapter.getItemViewType(position)
            var holder = headerHolder
            if (holder == null || holder.itemViewType != viewType) {
                clear()
                holder = typedAdapter.createViewHolder(parent, viewType)
                headerHolder = holder
            }
            // Bound on every draw, so changed header data shows at once.
            typedAdapter.bindViewHolder(holder, position)
            if (headerPosition != position) {
                headerPosition = position
                (adapter as? StickyHeaders.ViewSetup)?.setupStickyHeaderView(holder.itemView)
            }
            val view = holder.itemView
            val width = parent.width - parent.paddingLeft - parent.paddingRight
            val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.AT_MOST)
            view.measure(widthSpec, heightSpec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            return view
        }
    }
}
