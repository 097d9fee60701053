/*
 * Renders one entry of the annotation toolbar in a RecyclerView row, either as a separator or as
 * an image button. bind checks the separator flag first. For a real button, updateToolbarItem sets
 * the selected and enabled state, picks the icon from the button type (and from the pen type for
 * pens), builds an accessibility description, may tint the icon, routes taps to the callback and
 * then shows or hides the color dot. Rows are recycled, so both paths set the visibility of the
 * button, the separator and the color indicator themselves rather than relying on earlier state.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.AnnotationPenType
import com.daltadex.scf.commonhead.models.AnnotationPenTypeInfo
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationToolbarItemBinding
import com.daltadex.teams.util.ResourceUtils

class AnnotationToolbarItemViewHolder(
    var binding: AnnotationToolbarItemBinding,
    var callback: (type: AnnotationToolButtonType, view: View) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(toolBtn: AnnotationToolBarAdapter.AnnotationToolbarItemData,
             stateInfo: AnnotationToolBarAdapter.AnnotationStateInfo) {
        // Separator rows skip all button setup. updateSeparator hides the button and the color dot
        // instead.
        if (toolBtn.isSeparator) {
            updateSeparator()
            return
        }

        updateToolbarItem(toolBtn, stateInfo)
    }

    private fun updateToolbarItem(
        itemData: AnnotationToolBarAdapter.AnnotationToolbarItemData,
        stateInfo: AnnotationToolBarAdapter.AnnotationStateInfo
    ) {
        binding.imgBtn.isSelected = itemData.item.selected
        binding.imgBtn.isEnabled = itemData.item.enable
        // Setting VISIBLE here undoes the GONE that updateSeparator leaves behind when this holder
        // last showed a separator.
        binding.imgBtn.visibility = View.VISIBLE

        // update toolbar item icon
        binding.imgBtn.setImageResource(getItemIconId(itemData))
        // The result is the toolbar label string, then ", ", then the pen type's display name (or
        // the item's own name when there is no pen), then ", " and the color name if a color is
        // set.
        binding.imgBtn.contentDescription = getContentDescription(itemData)

        // tint the icon by its enabled state while presenting an Android share
        if (stateInfo.isPresenter && stateInfo.shareType == ShareType.Android) {
            // This reads the isEnabled value set just above, so it must stay after that
            // assignment. Enabled maps to the primary text color and disabled to the disabled text
            // color.
            binding.imgBtn.setColorFilter(getColor(binding.imgBtn.isEnabled),
                PorterDuff.Mode.SRC_IN)
        }

        // notify the callback when the button is tapped
        binding.imgBtn.setOnClickListener {
            // The callback gets the type captured at bind time and the whole row's root view, not
            // the image button.
            callback(itemData.item.type, binding.root)
        }

        // This hides a separator that a recycled separator row may have left visible.
        binding.seperator.visibility = View.GONE

        updateColorIndicator(itemData)
    }

    private fun getContentDescription(itemData: AnnotationToolBarAdapter.AnnotationToolbarItemData): String {
        var strContent =
            itemView.context.getString(R.string.annotation_toolbar_content_description) + ", "

        val displayButton = itemData.pen?.type?.displayName ?: itemData.item.displayName
        strContent += displayButton
        val color = itemData.color
        if (color != null) {
            strContent += ", " + color.displayName
        }

        return strContent
    }

    private fun getPenIcon(penTypeInfo: AnnotationPenTypeInfo): Int {
        // Every pen type other than DisappearingInk, including Classic, gets the regular pen icon.
        return when (penTypeInfo.type) {
            AnnotationPenType.Classic -> com.daltadex.teams.palette.R.drawable.ic_annotation_pen
            AnnotationPenType.DisappearingInk -> com.daltadex.teams.palette.R.drawable.ic_laser_pointer_bold
            else -> com.daltadex.teams.palette.R.drawable.ic_annotation_pen
        }
    }

    private fun getItemIconId(itemData: AnnotationToolBarAdapter.AnnotationToolbarItemData): Int {
        // Button types not listed here get the cursor icon.
        return when (itemData.item.type) {
            AnnotationToolButtonType.DisappearingInk -> com.daltadex.teams.palette.R.drawable.ic_laser_pointer_bold
            // When the item has no pen, a default-constructed AnnotationPenTypeInfo stands in, and
            // its type chooses the icon.
            AnnotationToolButtonType.Pen -> getPenIcon(itemData.pen?.type ?: AnnotationPenTypeInfo())
            AnnotationToolButtonType.ArrowPointer -> com.daltadex.teams.palette.R.drawable.ic_forward_message_regular
            AnnotationToolButtonType.Download -> com.daltadex.teams.palette.R.drawable.ic_annotation_save
            AnnotationToolButtonType.Eraser -> com.daltadex.teams.palette.R.drawable.ic_annotation_eraser
            AnnotationToolButtonType.Clear -> com.daltadex.teams.palette.R.drawable.ic_annotation_clean_up
            AnnotationToolButtonType.Undo -> com.daltadex.teams.palette.R.drawable.ic_annotation_undo
            AnnotationToolButtonType.Redo -> com.daltadex.teams.palette.R.drawable.ic_annotation_redo
            AnnotationToolButtonType.Policy -> com.daltadex.teams.palette.R.drawable.ic_settings_bold
            AnnotationToolButtonType.Text -> com.daltadex.teams.palette.R.drawable.ic_format_bold
            else -> com.daltadex.teams.palette.R.drawable.ic_annotation_cursor
        }
    }

    private fun updateColorIndicator(itemData: AnnotationToolBarAdapter.AnnotationToolbarItemData) {
        // isEnable holds the selected state, not the enabled state, so the dot can only appear on
        // the selected button.
        val isEnable = binding.imgBtn.isSelected
        when (itemData.item.type) {
            AnnotationToolButtonType.Pen,
            AnnotationToolButtonType.ArrowPointer,
            AnnotationToolButtonType.Text -> {
                // Only Pen, ArrowPointer and Text rows can show the dot, and only when they are
                // selected and have a color.
                binding.colorIndicator.visibility =
                    if (isEnable && itemData.color != null) View.VISIBLE else View.GONE
                itemData.color?.let {
                    // Color.parseColor throws IllegalArgumentException for a value it cannot
                    // parse. The filter is applied even when the dot is hidden.
                    binding.colorIndicator.setColorFilter(Color.parseColor(it.value),
                        PorterDuff.Mode.SRC_IN)
                }
            }
            else -> {
                binding.colorIndicator.visibility = View.GONE
            }
        }
    }

    private fun updateSeparator() {
        binding.imgBtn.visibility = View.GONE
        binding.colorIndicator.visibility = View.GONE
        binding.seperator.visibility = View.VISIBLE
    }

    /**
     * The color resource is resolved to a color int through ResourceUtils using this row's
     * context.
     */
    private fun getColor(isEnable: Boolean): Int {
        val color =
            if (isEnable) R.color.list_item_text_primary_ldt else R.color.list_item_text_primary_disabled_ldt
        return ResourceUtils.getColor(itemView.context, color)
    }
}
