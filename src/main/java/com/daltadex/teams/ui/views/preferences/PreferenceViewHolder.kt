/*
 * Common holder type for the adapter; each row kind implements bind to fill its view.
 */
package com.daltadex.teams.ui.views.preferences

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PreferenceViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: PreferenceItem)
}
