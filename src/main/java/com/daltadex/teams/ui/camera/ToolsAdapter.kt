/*
 * Shows the image editor's tools (finish, brush, trash, undo) as a RecyclerView list, setting each
 * row's icon, icon size and row width from its enum value. A click on a row is first passed to the
 * listener's shouldHandleClick. If that accepts the click, a brush click toggles edit mode and the
 * clicked row is redrawn. The listener's onClick is then called in every case. isEditMode and
 * currentlySelectedHolder are state shared by the click handler, updateSelectedItem,
 * setColorForHolder and endEditMode.
 */
package com.daltadex.teams.ui.camera

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.ListItemImageEditorToolBinding
import com.daltadex.teams.ui.camera.ToolsAdapter.Companion.ToolType
import com.daltadex.teams.palette.R
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.getDp

/**
 * Items are diffed with ToolAdapterComparator, so submitting a list with the same enum values in
 * the same order changes no rows.
 */
class ToolsAdapter(val context : Context, val toolsAdapterItemClicked: ToolsInterface.ToolsAdapterItemClicked)
    : ListAdapter<ToolType, ToolsAdapter.ViewHolder>(ToolAdapterComparator()) {

    companion object {
        private val TOOLS_NORMAL_WIDTH = getDp(50)
        private val TOOLS_EXTRA_WIDTH = getDp(10)

        /**
         * Icon sizes are written into toolImage's layout params; the brush switches between its 24
         * dp size and the 16 dp selected size in updateSelectedItem.
         */
        private val FINISH_HEIGHT = getDp(16)
        private val FINISH_WIDTH = getDp(16)
        private val EDIT_HEIGHT = getDp(24)
        private val EDIT_WIDTH = getDp(24)

        private val EDIT_SELECTED_HEIGHT = getDp(16)
        private val EDIT_SELECTED_WIDTH = getDp(16)
        private val TRASH_HEIGHT = getDp(24)
        private val TRASH_WIDTH = getDp(16)
        private val UNDO_HEIGHT = getDp(22)
        private val UNDO_WIDTH = getDp(22)

        enum class ToolType {
            FINISH,
            BRUSH,
            TRASH,
            UNDO
        }
    }

    /**
     * Holds the brush row while edit mode is on and is null otherwise; setColorForHolder tints
     * only this holder.
     */
    private var currentlySelectedHolder: ViewHolder? = null

    /**
     * Both checks compare ordinals, so two items match only when they are the same enum value, and
     * matching items never count as changed.
     */
    class ToolAdapterComparator : DiffUtil.ItemCallback<ToolType>() {

        override fun areItemsTheSame(oldItem: ToolType, newItem: ToolType): Boolean {
            return oldItem.ordinal == newItem.ordinal
        }

        override fun areContentsTheSame(oldItem: ToolType, newItem: ToolType): Boolean {
            return oldItem.ordinal == newItem.ordinal
        }
    }

    /**
     * Only a brush click that the listener accepts toggles this flag; updateSelectedItem reads it
     * to style the brush and finish rows.
     */
    private var isEditMode = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemImageEditorToolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        // The listener is set once per holder and reads bindingAdapterPosition at click time, so a
        // recycled holder acts on the item it currently shows.
        holder.listItemImageEditorToolBinding.root.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            // A click on a holder with no current position, such as one being removed, is ignored
            // entirely, including onClick.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val shouldHandleItemClick =
                        toolsAdapterItemClicked.shouldHandleClick(getItem(adapterPosition))
                // Example: edit mode is off and a brush click is accepted, so the flag becomes
                // true and this holder is stored; an accepted second click flips the flag back and
                // clears the holder.
                if (getItem(adapterPosition) == ToolType.BRUSH && shouldHandleItemClick) {
                    isEditMode = !isEditMode
                    // Set selection holder, remove if going back
                    currentlySelectedHolder = if (isEditMode) {
                        holder
                    } else {
                        null
                    }
                }
                // Only the clicked row is redrawn; other rows keep their look until they are
                // rebound.
                if (shouldHandleItemClick) {
                    updateSelectedItem(holder, adapterPosition)
                }
                // onClick fires even when shouldHandleClick returned false; that result only
                // controls the toggle and the redraw.
                toolsAdapterItemClicked.onClick(getItem(adapterPosition))
            }
        }
        return holder
    }

    /**
     * Only clears the flag; currentlySelectedHolder and the views already drawn stay as they are
     * until a rebind or the next brush click.
     */
    fun endEditMode() {
        isEditMode = false
    }

    /**
     * Does nothing when no brush holder is stored.
     */
    fun setColorForHolder(color: Int) {
        currentlySelectedHolder?.listItemImageEditorToolBinding?.colorPickerBackground?.background?.let {
            DrawableCompat.setTint(it, color)
        }
    }

    /**
     * In edit mode the brush shows its colour background and a 16x16 dp icon; otherwise the
     * background is hidden and the icon is 24x24 dp. The finish row shows a background tinted
     * blue_60 in edit mode. Other tools are not touched here.
     */
    private fun updateSelectedItem(holder: ViewHolder, position: Int) {
        val currentToolType = getItem(position)
        val viewHolderToolImageLayoutParams = holder.listItemImageEditorToolBinding.toolImage.layoutParams as ConstraintLayout.LayoutParams
            when (currentToolType) {

                ToolType.BRUSH -> {
                    if (isEditMode) {
                        holder.listItemImageEditorToolBinding.colorPickerBackground.visibility = View.VISIBLE
                        viewHolderToolImageLayoutParams.width = EDIT_SELECTED_WIDTH
                        viewHolderToolImageLayoutParams.height = EDIT_SELECTED_HEIGHT
                    } else {
                        holder.listItemImageEditorToolBinding.colorPickerBackground.visibility = View.GONE
                        viewHolderToolImageLayoutParams.width = EDIT_WIDTH
                        viewHolderToolImageLayoutParams.height = EDIT_HEIGHT
                    }
                }
                ToolType.FINISH -> {
                    if(isEditMode) {
                        holder.listItemImageEditorToolBinding.colorPickerBackground.visibility = View.VISIBLE
                        // mutate() gives this drawable its own state, so the tint is not shared
                        // with other drawables built from the same resource.
                        holder.listItemImageEditorToolBinding.colorPickerBackground.background.mutate().setTint(ContextCompat.getColor(context, R.color.blue_60))
                    }
                    else {
                        holder.listItemImageEditorToolBinding.colorPickerBackground.visibility = View.GONE
                    }
                }
                else -> { }
            }
    }

    /**
     * Brush and finish rows hand off to updateSelectedItem, so a rebind reflects the current edit
     * mode.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layoutParams = holder.listItemImageEditorToolBinding.root.layoutParams
        val viewHolderToolImageLayoutParams = holder.listItemImageEditorToolBinding.toolImage.layoutParams as ConstraintLayout.LayoutParams
        when (getItem(position)) {
            // No size is set here; updateSelectedItem picks 24 or 16 dp from isEditMode.
            ToolType.BRUSH-> {
                holder.listItemImageEditorToolBinding.toolImage.setBackground(ImageUtils.getDrawable(context, com.daltadex.teams.R.drawable.ic_photo_brush))
                updateSelectedItem(holder, position)
            }
            ToolType.FINISH -> {
                viewHolderToolImageLayoutParams.width = FINISH_WIDTH
                viewHolderToolImageLayoutParams.height = FINISH_HEIGHT
                holder.listItemImageEditorToolBinding.toolImage.setBackground(ImageUtils.getDrawable(context, com.daltadex.teams.R.drawable.ic_check_white))
                updateSelectedItem(holder, position)
            }
            ToolType.TRASH -> {
                viewHolderToolImageLayoutParams.width = TRASH_WIDTH
                viewHolderToolImageLayoutParams.height = TRASH_HEIGHT
                holder.listItemImageEditorToolBinding.toolImage.setBackground(ImageUtils.getDrawable(context, com.daltadex.teams.R.drawable.ic_trach_can))
                // Hidden explicitly because a recycled holder may still show the background it had
                // as a brush or finish row.
                holder.listItemImageEditorToolBinding.colorPickerBackground.visibility = View.GONE
            }
            ToolType.UNDO -> {
                viewHolderToolImageLayoutParams.width = UNDO_WIDTH
                viewHolderToolImageLayoutParams.height = UNDO_HEIGHT
                holder.listItemImageEditorToolBinding.toolImage.setBackground(ImageUtils.getDrawable(context, com.daltadex.teams.R.drawable.ic_undo))
                holder.listItemImageEditorToolBinding.colorPickerBackground.visibility = View.GONE
            }
        }

        // Position 0 gets 50 dp and every later position gets 50 + 10 = 60 dp.
        if (position == 0) {
            layoutParams.width = TOOLS_NORMAL_WIDTH
        } else {
            layoutParams.width = TOOLS_NORMAL_WIDTH + TOOLS_EXTRA_WIDTH
        }
    }

    class ViewHolder(val listItemImageEditorToolBinding: ListItemImageEditorToolBinding) : RecyclerView.ViewHolder(listItemImageEditorToolBinding.root)
}
