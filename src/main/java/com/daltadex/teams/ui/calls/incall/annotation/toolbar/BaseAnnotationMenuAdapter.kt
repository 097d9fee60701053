/*
 * Maps a mixed list of annotation menu entries to view holders based on each entry's runtime type.
 * getItemViewType turns each item's class into one of the companion constants. onCreateViewHolder
 * turns that constant into the matching binding and holder, and passes the shared callback to the
 * holders that take one. updateData replaces the whole list and redraws every row. Subclasses can
 * override getColorMenuType to change the button type handed to color holders, and can supply
 * binding in onBindViewHolder, which does nothing here.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.AnnotationClearOptionButton
import com.daltadex.scf.commonhead.models.AnnotationPenColorInfo
import com.daltadex.scf.commonhead.models.AnnotationPenTypeInfo
import com.daltadex.scf.commonhead.models.AnnotationPenWidthInfo
import com.daltadex.scf.commonhead.models.AnnotationPolicyOptionButton
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.teams.databinding.AnnotationMenuColorItemBinding
import com.daltadex.teams.databinding.AnnotationMenuNormalItemBinding
import com.daltadex.teams.databinding.AnnotationMenuPenTypeItemBinding
import com.daltadex.teams.databinding.AnnotationMenuSeparatorItemBinding
import com.daltadex.teams.databinding.AnnotationPolicyItemBinding

open class BaseAnnotationMenuAdapter(val callback: AnnotationMenuActionCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is List<Any> because entries come from several model classes. Only the classes
     * tested in getItemViewType get a dedicated row; any other item becomes a separator.
     */
    var menuItems: List<Any> = emptyList()

    companion object {
        const val ANNOTATION_MENU_COLOR = 0x1
        const val ANNOTATION_MENU_PEN_TYPE = 0x2
        const val ANNOTATION_MENU_PEN_WIDTH = 0x3
        const val ANNOTATION_MENU_CLEAR = 0x4
        const val ANNOTATION_MENU_POLICY = 0x5
        const val ANNOTATION_MENU_NORMAL = 0x6
        // ANNOTATION_MENU_NONE has no case in onCreateViewHolder, so it falls into the else branch
        // and gets a separator.
        const val ANNOTATION_MENU_NONE: Int = 0x9
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ANNOTATION_MENU_COLOR -> {
                val binding = AnnotationMenuColorItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AnnotationColorItemViewHolder(binding, getColorMenuType(), callback)

            }
            ANNOTATION_MENU_PEN_TYPE -> {
                val binding = AnnotationMenuPenTypeItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AnnotationPenTypeItemViewHolder(binding, callback)
            }
            ANNOTATION_MENU_PEN_WIDTH -> {
                // Pen width rows reuse the color item layout but use their own holder class.
                val binding = AnnotationMenuColorItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AnnotationPenWidthItemViewHolder(binding, callback)
            }
            ANNOTATION_MENU_CLEAR -> {
                // Clear rows and policy rows share the policy item layout.
                val binding = AnnotationPolicyItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AnnotationClearItemViewHolder(binding, callback)
            }
            ANNOTATION_MENU_POLICY -> {
                val binding = AnnotationPolicyItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AnnotationPolicyItemViewHolder(binding, callback)
            }
            ANNOTATION_MENU_NORMAL -> {
                val binding = AnnotationMenuNormalItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AnnotationNormalItemViewHolder(binding)
            }
            else -> {
                // Any view type not matched above, including ANNOTATION_MENU_NONE, inflates a
                // separator.
                val binding = AnnotationMenuSeparatorItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AnnotationSeparatorItemViewHolder(binding)
            }
        }

    /**
     * Defaults to Pen. The value is passed to every AnnotationColorItemViewHolder this adapter
     * creates.
     */
    open fun getColorMenuType(): AnnotationToolButtonType {
        return AnnotationToolButtonType.Pen
    }

    override fun getItemCount() = menuItems.size

    /**
     * The list is stored as given, so later changes the caller makes to it are not announced.
     * notifyDataSetChanged rebinds every row whatever actually changed.
     */
    fun updateData(items: List<Any>) {
        menuItems = items
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an AnnotationPenWidthInfo maps to 0x3, which onCreateViewHolder turns into
        // an AnnotationPenWidthItemViewHolder on the color layout.
        return when (menuItems[position]) {
            is AnnotationPenColorInfo -> ANNOTATION_MENU_COLOR
            is AnnotationPenTypeInfo -> ANNOTATION_MENU_PEN_TYPE
            is AnnotationPenWidthInfo -> ANNOTATION_MENU_PEN_WIDTH
            is AnnotationClearOptionButton -> ANNOTATION_MENU_CLEAR
            is AnnotationPolicyOptionButton -> ANNOTATION_MENU_POLICY
            is AnnotationMenuItemData -> ANNOTATION_MENU_NORMAL
            else -> ANNOTATION_MENU_NONE
        }
    }

    override fun getItemId(position: Int): Long {
        // IDs come from hashCode, so equal items share an ID. RecyclerView consults these IDs only
        // when stable IDs are enabled.
        return menuItems[position].hashCode().toLong()
    }

    /**
     * Nothing is bound here. The override is not final, so a subclass can fill it in.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
