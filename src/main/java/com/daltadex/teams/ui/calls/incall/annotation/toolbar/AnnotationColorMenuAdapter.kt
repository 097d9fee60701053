/*
 * Feeds colour swatches to AnnotationColorItemViewHolder and tracks which colour is current.
 * updateData replaces the list together with the current colour and tool type. updateColor then
 * moves the selection by notifying the old and new rows with a payload. The payload-aware bind
 * turns that payload into a refresh of the selected state instead of a full rebind.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.AnnotationPenColorInfo
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType

class AnnotationColorMenuAdapter(callback: AnnotationMenuActionCallback) : BaseAnnotationMenuAdapter(callback) {
    private var currentColor: AnnotationPenColorInfo? = null
    /**
     * getColorMenuType returns this value. It stays Text until updateData is called.
     */
    private var colorButtonType: AnnotationToolButtonType = AnnotationToolButtonType.Text

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AnnotationColorItemViewHolder -> holder.bind(
                menuItems[position],
                AnnotationColorItemViewHolder.ColorItemUpdateData(currentColor = currentColor)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Payloads that are not AnnotationPenColorInfo are ignored, and the row is not rebound for
        // them.
        payloads.forEach {
            if (holder is AnnotationColorItemViewHolder && it is AnnotationPenColorInfo) {
                holder.updateSelectedState(AnnotationColorItemViewHolder.ColorItemUpdateData(currentColor = currentColor))
            }
        }
    }

    override fun getColorMenuType(): AnnotationToolButtonType = colorButtonType

    fun updateData(items: List<Any>, color: AnnotationPenColorInfo, buttonType: AnnotationToolButtonType) {
        currentColor = color
        colorButtonType = buttonType
        updateData(items)
    }

    fun updateColor(colorInfo: AnnotationPenColorInfo) {
        // Both indexes are found before currentColor is replaced. Example: with the old colour at
        // 2 and the new one at 5, rows 2 and 5 are refreshed, so one is deselected and the other
        // selected. An index of -1 means that row is skipped.
        val preColorIndex = menuItems.indexOfFirst { it is AnnotationPenColorInfo && it.color == currentColor?.color }
        val currentColorIndex = menuItems.indexOfFirst { it is AnnotationPenColorInfo && it.color == colorInfo.color }
        currentColor = colorInfo
        if (preColorIndex >= 0) {
            notifyItemChanged(preColorIndex, colorInfo)
        }
        if (currentColorIndex >= 0) {
            notifyItemChanged(currentColorIndex, currentColor)
        }
    }
}
