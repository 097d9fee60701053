/*
 * A RecyclerView view holder that resizes its item view to a given pixel size; subclasses may
 * override the resize.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.util.Size
import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class VideoItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun updateViewSize(itemSize: Size) {
        itemView.layoutParams.width = itemSize.width
        itemView.layoutParams.height = itemSize.height
    }
}
