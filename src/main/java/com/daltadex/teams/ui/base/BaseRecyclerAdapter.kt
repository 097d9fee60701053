package com.daltadex.teams.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base RecyclerView.Adapter for adapter implementations
 */
abstract class BaseRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * [RecyclerView.ViewHolder] implementation that exposes the view to RV that this VH has been
     * inflated for.
     */
    open class ViewInjectedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Sets the handler for clicks on the contained view
         */
        fun setOnClickHandler(
            listener: View.OnClickListener
        ) = itemView.setOnClickListener(listener)

        /**
         * Sets the handler for long press on the contained view
         */
        fun setOnLongPressHandler(
            listener: View.OnLongClickListener
        ) = itemView.setOnLongClickListener(listener)
    }
}
