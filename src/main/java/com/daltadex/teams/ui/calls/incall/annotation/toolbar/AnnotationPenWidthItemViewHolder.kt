/*
 * Shows one pen-width choice as an icon in a RecyclerView row and sends taps to the menu callback.
 * bind acts only on AnnotationPenWidthInfo items and stores the item, so the click listener set
 * once in the constructor can forward whatever was last bound. The row is marked selected when the
 * current pen's width matches its own.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.AnnotationPen
import com.daltadex.scf.commonhead.models.AnnotationPenWidth
import com.daltadex.scf.commonhead.models.AnnotationPenWidthInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationMenuColorItemBinding

class AnnotationPenWidthItemViewHolder(
    val binding: AnnotationMenuColorItemBinding,
    callback: AnnotationMenuActionCallback,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until a matching bind, so taps before then do nothing; after recycling, a tap reports
     * the item from the latest bind.
     */
    private var item: AnnotationPenWidthInfo? = null

    init {
        binding.color.setOnClickListener {
            item?.let {
                callback.onPenWidthButtonClicked(it)
            }
        }
    }

    fun bind(menuItem: Any, updateInfo: PenWidthItemUpdateData) {
        if (menuItem is AnnotationPenWidthInfo) {
            item = menuItem
            updatePenWidthInfo(menuItem, updateInfo)
        }
    }

    private fun updatePenWidthInfo(
        widthInfo: AnnotationPenWidthInfo,
        updateInfo: PenWidthItemUpdateData,
    ) {
        binding.color.setImageResource(getWidthImg(widthInfo))
        binding.color.contentDescription = widthInfo.displayName
        // A null pen or null pen width gives false, so no row is selected. With a Thin current
        // pen, only the Thin row is selected.
        binding.color.isSelected =
            updateInfo.currentPen?.width?.width == widthInfo.width
        // Set on every bind so a reused view shows no matter what visibility it had before.
        binding.color.visibility = View.VISIBLE
    }

    /**
     * The when has no else, so a new AnnotationPenWidth value needs its own case here before this
     * compiles.
     */
    private fun getWidthImg(widthInfo: AnnotationPenWidthInfo): Int = when (widthInfo.width) {
        AnnotationPenWidth.Thick -> R.drawable.annotation_width_item_thick_icon
        AnnotationPenWidth.Normal -> R.drawable.annotation_width_item_normal_icon
        AnnotationPenWidth.Thin -> R.drawable.annotation_width_item_thin_icon
    }

    data class PenWidthItemUpdateData(
        val currentPen: AnnotationPen? = null,
    )
}
