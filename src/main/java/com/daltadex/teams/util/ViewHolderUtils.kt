/*
 * Adds a chainable item-click hook to view holders.
 */
package com.daltadex.teams.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun <T : RecyclerView.ViewHolder> T.onClick(event: (view: View, position: Int, type: Int) -> Unit): T {
    itemView.setOnClickListener {
        // Position is read at click time and may be NO_POSITION.
        event.invoke(it, this.bindingAdapterPosition, this.itemViewType)
    }
    return this
}
