/*
 * Binds a non-color menu row. A separator type shows only the separator line. A label type shows
 * only the text, which is also used as the content description. bind accepts Any because the
 * adapter's items are mixed.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationMenuNormalItemBinding

class AnnotationNormalItemViewHolder(val binding: AnnotationMenuNormalItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(menuItem: Any) {
        // Any item that is not AnnotationMenuItemData leaves the recycled views exactly as the
        // previous binding left them.
        if (menuItem is AnnotationMenuItemData) {
            when (menuItem.type) {
                AnnotationMenuItemType.ANNOTATION_MENU_SEPARATOR -> {
                    binding.separator.visibility = View.VISIBLE
                    binding.label.visibility = View.GONE
                }
                else -> {
                    getLabel(menuItem).run {
                        binding.label.text = this
                        binding.label.contentDescription = this
                        // The label is hidden when the text is empty, so an empty string never
                        // takes up space in the row.
                        binding.label.visibility = if (this.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    binding.separator.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Maps the two label types to their string resources; every other type gets an empty string.
     */
    private fun getLabel(menuItem: AnnotationMenuItemData): String {
        return when (menuItem.type) {
            AnnotationMenuItemType.ANNOTATION_MENU_LABEL_THICKNESS -> itemView.context.getString(R.string.annotation_menu_label_thickness)
            AnnotationMenuItemType.ANNOTATION_MENU_LABEL_COLOR -> itemView.context.getString(R.string.annotation_menu_label_color)
            else -> ""
        }
    }
}
