/*
 * Renders the in-call more menu as a RecyclerView list of MobileCallControlMenuItem rows in four
 * layouts: icon button, switch, section header and divider. getItemViewType maps each item's
 * displayType to a view type, onCreateViewHolder inflates the binding for that type, and
 * onBindViewHolder passes the item and the shared MoreMenuListener to the holder's bind. List
 * changes go through ListAdapter with MoreMenuDiffCallback, so callers hand over whole lists and
 * the diff decides which rows rebind. Icon and switch rows get their icons from MoreMenuIconUtils,
 * and only the switch row reads the adapter's cobrandingColorsHelper.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemDisplayType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemDividerDetailsBinding
import com.daltadex.teams.databinding.ListItemMoreDetailsBinding
import com.daltadex.teams.databinding.ListItemSectionDetailsBinding
import com.daltadex.teams.databinding.ListItemSwitchDetailsBinding
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper

class MoreMenuAdapter(
    private val cobrandingColorsHelper: CobrandingColorsHelper,
    private val listener: MoreMenuListener
) : ListAdapter<MobileCallControlMenuItem, MoreMenuAdapter.BaseMoreMenuItemViewHolder>(MoreMenuDiffCallback()) {

    companion object {
        /**
         * View type ids. getItemViewType only returns these four, and onCreateViewHolder needs a
         * branch for each one.
         */
        private const val TYPE_ICON = 0
        private const val TYPE_SWITCH = 1
        private const val TYPE_SECTION_HEADER = 2
        private const val TYPE_DIVIDER = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMoreMenuItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ICON -> {
                MoreMenuIconViewHolder(ListItemMoreDetailsBinding.inflate(layoutInflater, parent, false))
            }

            TYPE_SWITCH -> {
                MoreMenuSwitchViewHolder(ListItemSwitchDetailsBinding.inflate(layoutInflater, parent, false))
            }

            TYPE_SECTION_HEADER -> {
                MoreMenuSectionViewHolder(ListItemSectionDetailsBinding.inflate(layoutInflater, parent, false))
            }

            TYPE_DIVIDER -> {
                MoreMenuDividerViewHolder(ListItemDividerDetailsBinding.inflate(layoutInflater, parent, false))
            }

            else -> {
                // getItemViewType never reaches this, because it always returns one of the four
                // constants; the throw catches any view type not in that set.
                throw IllegalArgumentException("$viewType not support")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseMoreMenuItemViewHolder, position: Int) {
        val moreMenuItem = getItem(position)
        holder.bind(moreMenuItem, listener)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).displayType) {
            MobileCallControlMoreMenuItemDisplayType.Button -> {
                TYPE_ICON
            }

            MobileCallControlMoreMenuItemDisplayType.Switch -> {
                TYPE_SWITCH
            }

            MobileCallControlMoreMenuItemDisplayType.SectionHeader -> {
                TYPE_SECTION_HEADER
            }

            else -> {
                // Any displayType other than Button, Switch or SectionHeader falls back to a
                // divider row, so a display type with no branch here renders as a divider.
                TYPE_DIVIDER
            }
        }
    }

    inner class MoreMenuIconViewHolder(val binding: ListItemMoreDetailsBinding) :
        BaseMoreMenuItemViewHolder(binding.root) {
        override fun bind(item: MobileCallControlMenuItem, listener: MoreMenuListener) {
            binding.buttonName.text = item.text
            binding.itemUnreadBadge.visibility = if (item.hasUnread) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Example: text "Hold" with hasUnread gives "Hold", then the unread accessibility
            // string, then the button role string, joined by single spaces; without unread it is
            // only the text and the role string.
            binding.buttonName.contentDescription =
                if (item.hasUnread) {
                    item.text + " " + binding.root.context.resources.getString(
                        R.string.accessibility_view_with_unread
                    ) +
                            " " + binding.root.context.resources.getString(R.string.accessibility_role_button)
                } else {
                    item.text + " " + binding.root.context.resources.getString(R.string.accessibility_role_button)
                }

            if (item.itemType == MobileCallControlMoreMenuItemType.EmbeddedApp) {
                // Embedded apps load their logo asynchronously through Glide; the default drawable
                // shows while the load runs and stays if the load fails.
                Glide.with(binding.root.context)
                    .load(item.embeddedAppMenuItem.logo)
                    .placeholder(R.drawable.ic_embedded_default_small)
                    .error(R.drawable.ic_embedded_default_small)
                    .into(binding.buttonView)
            } else {
                // Clearing first cancels any Glide request left on this recycled ImageView by an
                // earlier embedded-app item. Otherwise that request could finish later and replace
                // the icon set on the next line.
                Glide.with(binding.root.context).clear(binding.buttonView)
                binding.buttonView.setImageDrawable(MoreMenuIconUtils.getMenuIcon(binding.root.context, item))
            }

            binding.root.visibility = View.VISIBLE
            // itemView is the binding.root passed to the base constructor, so the whole row is the
            // click target.
            itemView.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    inner class MoreMenuSwitchViewHolder(val binding: ListItemSwitchDetailsBinding) :
        BaseMoreMenuItemViewHolder(binding.root) {
        override fun bind(item: MobileCallControlMenuItem, listener: MoreMenuListener) {
            binding.switchButton.text = item.text
            binding.buttonView.setImageDrawable(MoreMenuIconUtils.getMenuIcon(binding.root.context, item))
            // Switch colors come from the adapter's cobrandingColorsHelper, which is why this
            // holder is an inner class.
            binding.switchButton.thumbTintList = cobrandingColorsHelper.switchThumbColorStates
            binding.switchButton.trackTintList = cobrandingColorsHelper.switchTrackColorStates
            // Only ButtonState.On shows as checked, and every other state shows unchecked. A tap
            // calls the listener with the bound item; isChecked is not read back.
            binding.switchButton.isChecked = item.buttonState == ButtonState.On
            binding.root.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    /**
     * Nested, not inner, because section and divider rows need no adapter state. They ignore the
     * listener, so these rows get no click handler.
     */
    class MoreMenuSectionViewHolder(val binding: ListItemSectionDetailsBinding) :
        BaseMoreMenuItemViewHolder(binding.root) {
        override fun bind(item: MobileCallControlMenuItem, listener: MoreMenuListener) {
            binding.sectionHeader.text = item.text
            binding.root.visibility = View.VISIBLE
        }
    }

    class MoreMenuDividerViewHolder(val binding: ListItemDividerDetailsBinding) :
        BaseMoreMenuItemViewHolder(binding.root) {
        override fun bind(item: MobileCallControlMenuItem, listener: MoreMenuListener) {
            binding.divider.visibility = View.VISIBLE
            binding.root.visibility = View.VISIBLE
        }
    }

    /**
     * Common base, so onBindViewHolder can bind any row through one call; each subclass picks
     * which item fields it uses.
     */
    abstract class BaseMoreMenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: MobileCallControlMenuItem, listener: MoreMenuListener)
    }
}
