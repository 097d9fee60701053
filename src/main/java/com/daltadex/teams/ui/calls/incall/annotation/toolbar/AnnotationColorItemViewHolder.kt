/*
 * Renders one colour swatch in the annotation colour menu. A tap reports the tool type given at
 * construction together with the bound AnnotationPenColorInfo. bind does a full render, while
 * updateSelectedState only refreshes the selected flag. It compares the current colour with the
 * stored item by their colour enum.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.AnnotationPenColor
import com.daltadex.scf.commonhead.models.AnnotationPenColorInfo
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationMenuColorItemBinding
import com.daltadex.teams.util.ResourceUtils

class AnnotationColorItemViewHolder(
    val binding: AnnotationMenuColorItemBinding,
    type: AnnotationToolButtonType,
    callback: AnnotationMenuActionCallback
) : RecyclerView.ViewHolder(binding.root) {
    private var item: AnnotationPenColorInfo? = null

    init {
        binding.color.setOnClickListener {
            item?.let {
                callback.onColorMenuButtonClicked(type, it)
            }
        }
    }

    fun bind(menuItem: Any, updateInfo: ColorItemUpdateData) {
        if (menuItem is AnnotationPenColorInfo) {
            item = menuItem
            updateColorInfo(menuItem, updateInfo)
        }
    }

    fun updateSelectedState(updateInfo: ColorItemUpdateData) {
        binding.color.isSelected = updateInfo.currentColor?.color == item?.color
    }

    private fun updateColorInfo(colorInfo: AnnotationPenColorInfo, updateInfo: ColorItemUpdateData) {
        // White and Black get their own drawables and are left untinted. Every other colour uses
        // one shared shape that is tinted below.
        val resId = when (colorInfo.color) {
            AnnotationPenColor.White -> R.drawable.annotation_color_item_white_icon
            AnnotationPenColor.Black -> R.drawable.annotation_color_item_black_icon
            else -> R.drawable.annotation_color_item_icon
        }
        ContextCompat.getDrawable(itemView.context, resId)?.let {
            val drawable = DrawableCompat.wrap(it)
            if (colorInfo.color != AnnotationPenColor.White && colorInfo.color != AnnotationPenColor.Black) {
                // The value string must be in a format Color.parseColor accepts, such as a #RRGGBB
                // hex, or the call throws IllegalArgumentException. SRC_IN keeps the shape's alpha
                // and fills it with that colour.
                ResourceUtils.setColorFilter(drawable, Color.parseColor(colorInfo.value), ResourceUtils.Companion.Mode.SRC_IN)
            }
            binding.color.setImageDrawable(drawable)
        }
        binding.color.contentDescription = colorInfo.displayName
        // Selection compares by colour enum only, so a current colour with the same enum but
        // different other fields still selects this swatch.
        binding.color.isSelected = updateInfo.currentColor?.color == colorInfo.color
        binding.color.visibility = View.VISIBLE
    }

    data class ColorItemUpdateData(
        val currentColor: AnnotationPenColorInfo? = null
    )
}
