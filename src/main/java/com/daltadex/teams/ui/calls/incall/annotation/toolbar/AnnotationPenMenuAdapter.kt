/*
 * Binds the pen menu's mixed list of pen types and optional colour and thickness sections to row
 * view holders, and keeps the chosen pen so each row can draw its selected state. updateData
 * rebuilds the list and the current pen from an AnnotationPenMoreMenu. updatePen only swaps the
 * pen and redraws the rows whose selection moved, so it finds rows only after updateData has
 * filled menuItems. The presenter flag and share type are stored next to the pen because pen-type
 * rows read them to decide icon tinting.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.AnnotationPen
import com.daltadex.scf.commonhead.models.AnnotationPenColorInfo
import com.daltadex.scf.commonhead.models.AnnotationPenMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationPenTypeInfo
import com.daltadex.scf.commonhead.models.AnnotationPenWidthInfo
import com.daltadex.scf.commonhead.models.ShareType

class AnnotationPenMenuAdapter(
    callback: AnnotationMenuActionCallback
) : BaseAnnotationMenuAdapter(callback) {

    /**
     * Null until updateData runs, so earlier binds get a null pen or colour and no pen-type row
     * matches as selected.
     */
    private var curPen: AnnotationPen? = null
    private var isPresenter = false
    private var shareType: ShareType = ShareType.Android

    /**
     * Dispatches on the holder's class, not the item's. Each holder gets only the state it reads:
     * colour rows get the current colour, type rows get presenter and share info plus the pen, and
     * width rows get the pen. A holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = menuItems[position]
        if (holder is AnnotationColorItemViewHolder) {
            holder.bind(item, AnnotationColorItemViewHolder.ColorItemUpdateData(curPen?.color))
        } else if (holder is AnnotationPenTypeItemViewHolder) {
            holder.bind(item, AnnotationPenTypeItemViewHolder.PenTypeItemUpdateData(isPresenter, shareType, curPen))
        } else if (holder is AnnotationPenWidthItemViewHolder) {
            holder.bind(item, AnnotationPenWidthItemViewHolder.PenWidthItemUpdateData(curPen))
        } else if (holder is AnnotationNormalItemViewHolder) {
            holder.bind(item)
        }
    }

    /**
     * A separator and label are added only before a section that has entries, so an empty
     * colorInfo adds no stray label. For example, 2 types, 3 colours and no widths give 2 + 1 + 1
     * + 3 = 7 rows.
     */
    fun updateData(penMoreMenu: AnnotationPenMoreMenu, isPresenter: Boolean, shareType: ShareType) {
        this.isPresenter = isPresenter
        this.shareType = shareType
        // The pen is rebuilt from the menu's current values, replacing any pen set earlier through
        // updatePen.
        curPen = AnnotationPen().apply {
            type = penMoreMenu.currentType
            color = penMoreMenu.currentColor
            width = penMoreMenu.currentWidth
        }

        val itemList = mutableListOf<Any>().apply {
            addAll(penMoreMenu.typeInfo)
            if (penMoreMenu.colorInfo.isNotEmpty()) {
                add(AnnotationMenuItemData(AnnotationMenuItemType.ANNOTATION_MENU_SEPARATOR))
                add(AnnotationMenuItemData(AnnotationMenuItemType.ANNOTATION_MENU_LABEL_COLOR))
                addAll(penMoreMenu.colorInfo)
            }
            if (penMoreMenu.widthInfo.isNotEmpty()) {
                add(AnnotationMenuItemData(AnnotationMenuItemType.ANNOTATION_MENU_SEPARATOR))
                add(AnnotationMenuItemData(AnnotationMenuItemType.ANNOTATION_MENU_LABEL_THICKNESS))
                addAll(penMoreMenu.widthInfo)
            }
        }
        updateData(itemList)
    }

    /**
     * Both old and new positions are looked up before curPen is replaced, because the old ones can
     * only be found through the old pen. indexOfFirst gives -1 when nothing matches, such as a
     * null pen part, and that side is then skipped.
     */
    fun updatePen(pen: AnnotationPen) {

        // curType and prevType.
        val prevTypePosition = menuItems.indexOfFirst {
            (it is AnnotationPenTypeInfo && it.type == this.curPen?.type?.type)
        }
        val curTypePosition = menuItems.indexOfFirst {
            (it is AnnotationPenTypeInfo && it.type == pen.type?.type)
        }

        // curColor and prevColor
        val prevColorPosition = menuItems.indexOfFirst {
            (it is AnnotationPenColorInfo && it.color == this.curPen?.color?.color)
        }
        val curColorPosition = menuItems.indexOfFirst {
            (it is AnnotationPenColorInfo && it.color == pen.color?.color)
        }

        // curWidth and prevWidth
        val prevWidthPosition = menuItems.indexOfFirst {
            (it is AnnotationPenWidthInfo && it.width == this.curPen?.width?.width)
        }
        val curWidthPosition = menuItems.indexOfFirst {
            (it is AnnotationPenWidthInfo && it.width == pen.width?.width)
        }

        // Set before notifying, so the rebinds triggered below read the new pen: the old row draws
        // unselected and the new one selected.
        curPen = pen
        // A property that did not change yields equal positions and causes no redraw. If the type
        // moves from row 0 to row 1, both rows are notified; if the old position is -1, only the
        // new row is.
        if (curTypePosition != prevTypePosition) {
            if(prevTypePosition >= 0) notifyItemChanged(prevTypePosition)
            if(curTypePosition >= 0) notifyItemChanged(curTypePosition)
        }

        if (curColorPosition != prevColorPosition) {
            if(prevColorPosition >= 0) notifyItemChanged(prevColorPosition)
            if(curColorPosition >= 0) notifyItemChanged(curColorPosition)
        }

        if (curWidthPosition != prevWidthPosition) {
            if(prevWidthPosition >= 0) notifyItemChanged(prevWidthPosition)
            if(curWidthPosition >= 0) notifyItemChanged(curWidthPosition)
        }
    }

}
