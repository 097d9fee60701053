/*
 * Draws one pen-type row of the pen menu and reports taps on it. bind stores the row's
 * AnnotationPenTypeInfo, so the click listener, attached once when the holder is created, reports
 * the most recently bound item. A bind with any other item type leaves the row unchanged. The
 * label, icon, tint and selected state come from the item plus a PenTypeItemUpdateData snapshot
 * from the adapter.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.graphics.PorterDuff
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.AnnotationPen
import com.daltadex.scf.commonhead.models.AnnotationPenType
import com.daltadex.scf.commonhead.models.AnnotationPenTypeInfo
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationMenuPenTypeItemBinding
import com.daltadex.teams.util.ResourceUtils

class AnnotationPenTypeItemViewHolder(
    val binding: AnnotationMenuPenTypeItemBinding,
    callback: AnnotationMenuActionCallback
): RecyclerView.ViewHolder(binding.root) {

    private var item:AnnotationPenTypeInfo? = null

    init {
        // Attached once per holder. Before the first bind, item is null and taps do nothing.
        binding.penContainer.setOnClickListener {
            item?.let { callback.onPenTypeButtonClicked(it) }
        }
    }

    fun bind(menuItem: Any, updateInfo: PenTypeItemUpdateData) {
        if (menuItem is AnnotationPenTypeInfo) {
            item = menuItem
            updatePenTypeInfo(menuItem, updateInfo)
        }
    }

    private fun updatePenTypeInfo(penTypeInfo: AnnotationPenTypeInfo, updateInfo: PenTypeItemUpdateData){
        with(binding) {
            imgTxtPen.setText(penTypeInfo.displayName)
            imgBtnPen.setImageResource(getPenImg(penTypeInfo))
            // Tint the pen icon while presenting an Android share.
            if(updateInfo.isPresenter && updateInfo.shareType == ShareType.Android) {
                imgBtnPen.setColorFilter(ResourceUtils.getColor(itemView.context,R.color.ic_annotation_tool_btn_icon_color), PorterDuff.Mode.SRC_IN)
            } else {
                // Needed because holders are recycled and an earlier bind may have tinted this
                // view.
                imgBtnPen.clearColorFilter()
            }
            // Selected only when the current pen's type equals this row's type; a null pen or type
            // never matches.
            imgBtnPen.isSelected = (updateInfo.currentPen?.type?.type == penTypeInfo.type)
            penContainer.isVisible = true
            penContainer.contentDescription = penTypeInfo.displayName
        }
    }

    /**
     * The when has no else branch, so any new AnnotationPenType value must get its own icon here
     * before this compiles.
     */
    private fun getPenImg(penInfo: AnnotationPenTypeInfo): Int {
        return when(penInfo.type){
            AnnotationPenType.Laser -> com.daltadex.teams.palette.R.drawable.ic_annotation_cursor
            AnnotationPenType.DisappearingInk -> com.daltadex.teams.palette.R.drawable.ic_laser_pointer_bold
            AnnotationPenType.Highlighter -> com.daltadex.teams.palette.R.drawable.ic_annotation_cursor
            AnnotationPenType.Classic -> com.daltadex.teams.palette.R.drawable.ic_annotation_pen
            AnnotationPenType.Line -> com.daltadex.teams.palette.R.drawable.ic_annotation_cursor
            AnnotationPenType.Arrow -> com.daltadex.teams.palette.R.drawable.ic_annotation_cursor
        }
    }

    /**
     * The adapter builds a fresh one for each bind; a null currentPen leaves the row unselected.
     */
    data class PenTypeItemUpdateData(
        val isPresenter: Boolean,
        val shareType: ShareType,
        val currentPen: AnnotationPen? = null
    )
}
