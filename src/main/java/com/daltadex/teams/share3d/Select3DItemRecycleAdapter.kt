/*
 * Shows a mixed list of selectable 3D object entries in a RecyclerView, choosing one of four row
 * layouts for each entry. getItemViewType reports each item's type parameter, onCreateViewHolder
 * maps that number back to a holder class, and onBindViewHolder hands the item at the same
 * position to that holder's bind. Internal and external rows forward taps to the single onClick
 * callback given to the adapter, while header and divider rows set no listener.
 */
package com.daltadex.teams.share3d

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daltadex.teams.databinding.ListItemDividerDetailsBinding
import com.daltadex.teams.databinding.ListItemSectionDetailsBinding
import com.daltadex.teams.share3d.constant.SelectedItemType
import com.daltadex.teams.share3d.databinding.External3dObjectItemBinding
import com.daltadex.teams.share3d.databinding.Internal3dObjectItemBinding

class Select3DItemRecycleAdapter(
    private val items: List<Select3DObjectItem>,
    private val onClick: (Select3DObjectItem) -> Unit
) : RecyclerView.Adapter<Select3DItemRecycleAdapter.ViewHolder>() {
    /**
     * Any viewType other than the internal, divider or import-title parameters falls to the else
     * branch and gets an external row, so a new SelectedItemType value renders as external unless
     * it gets its own branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return LayoutInflater.from(parent.context).let { inflater ->
            when (viewType) {
                SelectedItemType.INTERNAL_OBJECT.parameter -> InternalItemViewHolder(
                    Internal3dObjectItemBinding.inflate(inflater, parent, false),
                    onClick
                )
                SelectedItemType.DIVIDER_OBJECT.parameter -> DividerViewHolder(
                    ListItemDividerDetailsBinding.inflate(inflater, parent, false)
                )
                SelectedItemType.IMPORT_TITLE.parameter -> SectionHeadViewHolder(
                    ListItemSectionDetailsBinding.inflate(inflater, parent, false)
                )
                else -> ExternalItemViewHolder(
                    External3dObjectItemBinding.inflate(inflater, parent, false),
                    onClick
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * RecyclerView passes this value back as viewType, so it must equal one of the parameters
     * compared in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.parameter
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: Select3DObjectItem)
    }

    class InternalItemViewHolder(
        private val binding: Internal3dObjectItemBinding,
        val onClick: (Select3DObjectItem) -> Unit
    ) : ViewHolder(binding.root) {
        override fun bind(item: Select3DObjectItem) {
            // Internal items must carry an icon, because a null icon throws a NullPointerException
            // at bind time.
            binding.itemPic.setImageResource(item.icon!!)
            binding.itemPic.contentDescription = item.description
            // Visibility and the click listener are set again on every bind because a recycled
            // holder may have served another position.
            binding.root.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }

    class SectionHeadViewHolder(
        private val binding: ListItemSectionDetailsBinding
    ) : ViewHolder(binding.root) {
        override fun bind(item: Select3DObjectItem) {
            binding.sectionHeader.text = item.name
            binding.root.visibility = View.VISIBLE
        }
    }

    class DividerViewHolder(
        private val binding: ListItemDividerDetailsBinding
    ) : ViewHolder(binding.root) {
        /**
         * Item data is ignored, and both views are only forced visible.
         */
        override fun bind(item: Select3DObjectItem) {
            binding.divider.visibility = View.VISIBLE
            binding.root.visibility = View.VISIBLE
        }
    }

    class ExternalItemViewHolder(
        private val binding: External3dObjectItemBinding,
        val onClick: (Select3DObjectItem) -> Unit
    ) : ViewHolder(binding.root) {
        override fun bind(item: Select3DObjectItem) {
            // The else branch is needed because a recycled holder may still show an earlier item's
            // icon, so rows without an icon hide it with GONE.
            if (item.icon != null) {
                binding.itemIcon.setImageResource(item.icon)
                binding.itemIcon.visibility = View.VISIBLE
            } else {
                binding.itemIcon.visibility = View.GONE
            }
            binding.root.contentDescription = item.description
            binding.itemName.text = item.name
            binding.root.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }
}
