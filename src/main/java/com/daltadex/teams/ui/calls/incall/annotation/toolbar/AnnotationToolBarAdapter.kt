/*
 * Builds the rows of an annotation toolbar in a RecyclerView from an AnnotationToolbarSet.
 * updateData first flattens the set's groups and drops hidden button types. It then rearranges
 * what remains into a fixed presenter or participant order, adding separator rows as it goes. The
 * adapter keeps the undo/redo flags and the current pen, so a rebuilt list picks them up again.
 * The setter and update methods patch a single list entry in place and then notify the
 * RecyclerView. Every bound row receives the same presenter flag and share type.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.AnnotationArrowPointer
import com.daltadex.scf.commonhead.models.AnnotationPen
import com.daltadex.scf.commonhead.models.AnnotationPenColorInfo
import com.daltadex.scf.commonhead.models.AnnotationText
import com.daltadex.scf.commonhead.models.AnnotationToolButton
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.scf.commonhead.models.AnnotationToolbarSet
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.teams.databinding.AnnotationToolbarItemBinding
import com.daltadex.teams.logging.TeamsLogger

/**
 * callback is passed to every view holder created in onCreateViewHolder, so click handling for all
 * buttons goes through this one function.
 */
class AnnotationToolBarAdapter(toolbarSet: AnnotationToolbarSet, private val isPresenter: Boolean, val shareType: ShareType,
                                var callback: (AnnotationToolButtonType, View) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var toolbarSet: AnnotationToolbarSet = toolbarSet
    /**
     * canUndo and canRedo are read by createToolbarItemData whenever the list is rebuilt, so a
     * flag set before updateData still reaches the new Undo and Redo entries.
     */
    var canUndo: Boolean = false
    var canRedo: Boolean = false
    /**
     * Holds the last pen given to updatePen; each rebuild copies it into the Pen entry.
     */
    private var curPen: AnnotationPen? = null

    /**
     * Holds the displayed rows, separators included, in screen order; positions in the adapter
     * index straight into it.
     */
    private var buttonList: List<AnnotationToolbarItemData> = ArrayList<AnnotationToolbarItemData>()
    /**
     * Types in this list are skipped while the groups are flattened, even if the set contains
     * them. Because Unknown is among them, no real button can match the Unknown separator markers
     * in the order lists.
     */
    private val notDisPlayList = arrayListOf(AnnotationToolButtonType.Unknown,
                                             AnnotationToolButtonType.Mouse,
                                             AnnotationToolButtonType.Shape,
                                             AnnotationToolButtonType.Glass,
                                             AnnotationToolButtonType.Close)

    /**
     * Only types named in an order list are shown. Any other type, such as DisappearingInk, never
     * gets a row of its own, and a listed type missing from the set is simply skipped.
     */
    private val newOrderListParticipant = arrayListOf(AnnotationToolButtonType.Undo,
                                       AnnotationToolButtonType.Redo,
                                       AnnotationToolButtonType.Unknown,
                                       AnnotationToolButtonType.ArrowPointer,
                                       AnnotationToolButtonType.Pen,
                                       AnnotationToolButtonType.Text,
                                       AnnotationToolButtonType.Eraser,
                                       AnnotationToolButtonType.Clear,
                                       AnnotationToolButtonType.Download)

    /**
     * Same as the participant order plus a second separator and Policy; if the set has no Policy
     * button, the presenter toolbar ends with a trailing separator.
     */
    private val newOrderListPresenter = arrayListOf(AnnotationToolButtonType.Undo,
                                       AnnotationToolButtonType.Redo,
                                       AnnotationToolButtonType.Unknown,
                                       AnnotationToolButtonType.ArrowPointer,
                                       AnnotationToolButtonType.Pen,
                                       AnnotationToolButtonType.Text,
                                       AnnotationToolButtonType.Eraser,
                                       AnnotationToolButtonType.Clear,
                                       AnnotationToolButtonType.Download,
                                       AnnotationToolButtonType.Unknown,
                                       AnnotationToolButtonType.Policy)

    /**
     * Property initializers run in textual order, so this block placed after the lists sees them
     * filled before updateData uses them.
     */
    init {
        updateData(toolbarSet)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AnnotationToolbarItemBinding.inflate(inflater, parent, false)
        return AnnotationToolbarItemViewHolder(binding, callback)
    }

    override fun getItemCount() = buttonList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // onCreateViewHolder only ever creates AnnotationToolbarItemViewHolder, so this check
        // holds for every row.
        if (holder is AnnotationToolbarItemViewHolder) {
            holder.bind(item, AnnotationStateInfo(isPresenter, shareType))
        }
    }

    /**
     * Undo and Redo return early with enable overwritten from the adapter flags, which mutates the
     * passed tool; only Pen receives the stored pen and its color.
     */
    private fun createToolbarItemData(tool: AnnotationToolButton): AnnotationToolbarItemData {
        val data = AnnotationToolbarItemData(tool)
        if (data.item.type == AnnotationToolButtonType.Undo) {
            data.item.enable = canUndo
            return data
        }
        if (data.item.type == AnnotationToolButtonType.Redo) {
            data.item.enable = canRedo
            return data
        }
        if (tool.type == AnnotationToolButtonType.Pen) {
            data.pen = curPen
            data.color = curPen?.color
        }
        return data
    }

    private fun generateItemList(toolbarSet: AnnotationToolbarSet): ArrayList<AnnotationToolbarItemData> {
        val list = ArrayList<AnnotationToolbarItemData>()
        toolbarSet.groups.forEach {
            it.tools.forEach { button ->
                if (!notDisPlayList.contains(button.type)) {
                    list.add(createToolbarItemData(button))
                }
            }
        }
        val newList = ArrayList<AnnotationToolbarItemData>()
        val curList = if (isPresenter) newOrderListPresenter else newOrderListParticipant
        curList.forEach { type ->
            // Unknown entries in the order lists mark separator positions
            if (type == AnnotationToolButtonType.Unknown) {
                newList.add(AnnotationToolbarItemData(isSeparator = true))
            } else {
                // find returns the first match, so a type that appears twice in the set yields one
                // row.
                val desData = list.find { it.item.type == type }
                if (type == AnnotationToolButtonType.Pen) {
                    // The pen button also shows as selected while disappearing ink is selected
                    val disappearInkData = list.find { it.item.type == AnnotationToolButtonType.DisappearingInk }
                    // The result is true if the pen itself is selected, or if it is not but
                    // disappearing ink is; it is false only when neither is selected.
                    desData?.item?.selected = if (desData?.item?.selected == true) {
                        true
                    } else {
                        if (disappearInkData == null) false else disappearInkData.item.selected
                    }
                }
                desData?.let { newList.add(it) }
            }
        }
        return newList
    }

    fun updateData(toolbarSet: AnnotationToolbarSet) {
        val list = generateItemList(toolbarSet)
        // Compares the new list with the current one using data class equality, and resets the
        // whole list only when they differ, which avoids a full redraw for an identical toolbar
        // set.
        if (buttonList != list) {
            buttonList = list
            notifyDataSetChanged()
        }
    }

    fun setAnnotationCanRedo(redo: Boolean) {
        canRedo = redo
        // indexOfFirst gives -1 when Redo is not displayed; the flag is still stored for the next
        // rebuild.
        val index = buttonList.indexOfFirst { it.item.type == AnnotationToolButtonType.Redo }
        if (index != -1) {
            buttonList[index].item.enable = canRedo
            notifyItemChanged(index)
        }
    }

    fun setAnnotationCanUndo(undo: Boolean) {
        canUndo = undo
        val index = buttonList.indexOfFirst { it.item.type == AnnotationToolButtonType.Undo }
        if (index != -1) {
            buttonList[index].item.enable = canUndo
            notifyItemChanged(index)
        }
    }


    fun updatePen(pen: AnnotationPen) {
        TeamsLogger.debug("ScrollableGridVideoAdapter",
            "updatePen pen = ${pen.type}" +
                    " color = ${pen.color} name = ${pen.type.displayName}")
        curPen = pen
        // DisappearingInk never gets a row in buttonList, so in practice this finds the Pen entry.
        // The whole range is then refreshed rather than only that row.
        val index = buttonList.indexOfFirst { it.item.type == AnnotationToolButtonType.Pen || it.item.type == AnnotationToolButtonType.DisappearingInk }
        if (index != -1) {
            buttonList[index].pen = pen
            buttonList[index].color = pen.color
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /**
     * The text color is written only to the current Text entry and is not kept in the adapter the
     * way curPen is.
     */
    fun updateText(text: AnnotationText) {
        val index = buttonList.indexOfFirst { it.item.type == AnnotationToolButtonType.Text }
        if (index != -1) {
            buttonList[index].color = text.color
            notifyItemRangeChanged(0, itemCount)
        }
    }

    fun updateArrowPointer(arrowPointer: AnnotationArrowPointer) {
        val index = buttonList.indexOfFirst { it.item.type == AnnotationToolButtonType.ArrowPointer }
        if (index != -1) {
            buttonList[index].color = arrowPointer.color
            notifyItemRangeChanged(0, itemCount)
        }
    }

    private fun getItem(position: Int): AnnotationToolbarItemData {
        return buttonList[position]
    }

    data class AnnotationStateInfo(
        val isPresenter: Boolean,
        val shareType: ShareType
    )

    /**
     * Separator rows use a default AnnotationToolButton with isSeparator set to true. Equality
     * over all four fields is what updateData compares.
     */
    data class AnnotationToolbarItemData(
        val item: AnnotationToolButton = AnnotationToolButton(),
        var pen: AnnotationPen? = null,
        var color: AnnotationPenColorInfo? = null,
        val isSeparator: Boolean = false
    )
}
