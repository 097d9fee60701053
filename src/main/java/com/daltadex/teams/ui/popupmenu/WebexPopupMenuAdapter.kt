/*
 * Turns a list of WebexPopupMenuOption into RecyclerView rows. getItemViewType maps the menu mode
 * or the option's itemType to a view type, onCreateViewHolder inflates the matching binding, and
 * each holder's bind fills that binding from the option and wires taps to its clickAction.
 * ListAdapter diffs each submitted list with PopupMenuOptionDiffCallback, so only rows it finds
 * changed are rebound. The holders are inner classes so they can read context and favoriteEmojis
 * from the adapter.
 */
package com.daltadex.teams.ui.popupmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.teams.databinding.ListItemBottomSheetRadioBinding
import com.daltadex.teams.databinding.ListItemPopupDividerBinding
import com.daltadex.teams.databinding.ListItemPopupHeaderBinding
import com.daltadex.teams.databinding.ListItemPopupMenuBinding
import com.daltadex.teams.databinding.ListItemPopupQuickReactionsBinding

/**
 * Rows of a WebexPopupMenu. With RADIO_BUTTON every entry is a radio row; otherwise each option's
 * itemType picks its row: entries (plain, critical, nested), dividers, headers and the quick
 * reactions row, which offers favoriteEmojis and reports the tapped emoji as the view's tag.
 */
class WebexPopupMenuAdapter(
    private val context: Context,
    private val menuViewType: WebexPopupMenuViewType = WebexPopupMenuViewType.ICON_TEXT,
    private val favoriteEmojis: List<String> = emptyList()
) : ListAdapter<WebexPopupMenuOption, WebexPopupMenuAdapter.PopupMenuOptionViewHolder>(
    PopupMenuOptionDiffCallback()
) {

    /**
     * View types are itemType ordinals, which are never negative, so RADIO_VIEW_TYPE at -1 cannot
     * collide with any of them. Both this method and onCreateViewHolder use ordinal, so reordering
     * the enum keeps them consistent.
     */
    override fun getItemViewType(position: Int): Int =
        if (menuViewType == WebexPopupMenuViewType.RADIO_BUTTON) RADIO_VIEW_TYPE
        else getItem(position).itemType.ordinal

    /**
     * Any view type not matched below, including the nested and critical entries, falls through to
     * EntryViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupMenuOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            RADIO_VIEW_TYPE ->
                RadioButtonViewHolder(ListItemBottomSheetRadioBinding.inflate(inflater, parent, false))
            WebexPopupMenuItemType.DIVIDER.ordinal ->
                DividerViewHolder(ListItemPopupDividerBinding.inflate(inflater, parent, false))
            WebexPopupMenuItemType.MENU_HEADER.ordinal ->
                HeaderViewHolder(ListItemPopupHeaderBinding.inflate(inflater, parent, false))
            WebexPopupMenuItemType.MENU_QUICK_REACTIONS.ordinal ->
                QuickReactionsViewHolder(ListItemPopupQuickReactionsBinding.inflate(inflater, parent, false))
            else ->
                EntryViewHolder(ListItemPopupMenuBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Every holder type goes through the same abstract bind, so this method needs no knowledge of
     * row kinds.
     */
    override fun onBindViewHolder(holder: PopupMenuOptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    abstract class PopupMenuOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: WebexPopupMenuOption)
    }

    inner class EntryViewHolder(val binding: ListItemPopupMenuBinding) :
        PopupMenuOptionViewHolder(binding.root) {

        override fun bind(item: WebexPopupMenuOption) = binding.run {
            menuPopupItemTitle.text = item.title
            // An icon of 0 means none. Visibility is set in both cases because holders are
            // recycled.
            if (item.icon != 0) {
                // Uses the adapter's context, not the parent's, to load the drawable.
                menuPopupItemIcon.setImageDrawable(context.getDrawable(item.icon))
                menuPopupItemIcon.visibility = View.VISIBLE
            } else {
                menuPopupItemIcon.visibility = View.GONE
            }
            menuPopupItemNestedArrow.visibility =
                if (item.itemType == WebexPopupMenuItemType.MENU_ENTRY_NESTED) View.VISIBLE else View.GONE
            menuPopupItem.isEnabled = item.isEnabled
            // Disabled rows stay visible but are dimmed to DISABLED_ALPHA, 0.4.
            menuPopupItem.alpha = if (item.isEnabled) 1f else DISABLED_ALPHA
            // Falls back to the title when no description is given.
            menuPopupItem.contentDescription = item.contentDescription ?: item.title
            // The listener captures this item and checks isEnabled again at tap time, so a
            // disabled row swallows the tap.
            menuPopupItem.setOnClickListener {
                if (item.isEnabled) item.clickAction.invoke(it)
            }
        }
    }

    inner class RadioButtonViewHolder(val binding: ListItemBottomSheetRadioBinding) :
        PopupMenuOptionViewHolder(binding.root) {

        override fun bind(item: WebexPopupMenuOption) = binding.run {
            // Only a menuStatus of 1 shows as checked.
            bottomSheetItemLabel.isChecked = (item.menuStatus == 1)
            bottomSheetItemLabel.text = item.title
            bottomSheetItemLabel.contentDescription = item.contentDescription ?: item.title
            // Unlike entry rows, this row calls clickAction whatever isEnabled is. The check mark
            // is not toggled here; it changes only when a list with a new menuStatus is submitted
            // and rebound.
            bottomSheetItemLabel.setOnClickListener {
                item.clickAction.invoke(it)
            }
        }
    }

    inner class DividerViewHolder(val binding: ListItemPopupDividerBinding) :
        PopupMenuOptionViewHolder(binding.root) {

        override fun bind(item: WebexPopupMenuOption) {
            // The option is ignored; the divider is only hidden from screen readers.
            binding.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    inner class HeaderViewHolder(val binding: ListItemPopupHeaderBinding) :
        PopupMenuOptionViewHolder(binding.root) {

        override fun bind(item: WebexPopupMenuOption) {
            binding.popupHeader.text = item.title
            binding.popupHeader.contentDescription = item.contentDescription ?: item.title
        }
    }

    inner class QuickReactionsViewHolder(val binding: ListItemPopupQuickReactionsBinding) :
        PopupMenuOptionViewHolder(binding.root) {

        override fun bind(item: WebexPopupMenuOption) {
            val container = binding.quickReactionsContainer
            // Recycled holders keep their old children, so the container is cleared first. Without
            // this, three favorites bound twice would leave eight views instead of four.
            container.removeAllViews()
            // One tappable emoji per favorite; the tapped emoji travels as the view's tag.
            favoriteEmojis.forEach { emoji ->
                val emojiView = TextView(context).apply {
                    text = emoji
                    tag = emoji
                    // TextView.textSize is set in sp, so 24f scales with the user's font size. The
                    // padding below is in raw pixels.
                    textSize = EMOJI_TEXT_SIZE_SP
                    setPadding(EMOJI_PADDING_PX, EMOJI_PADDING_PX, EMOJI_PADDING_PX, EMOJI_PADDING_PX)
                    contentDescription = emoji
                    // Each emoji view and the trailing view share the option's single clickAction;
                    // the handler can only tell them apart by the clicked view's tag.
                    setOnClickListener { item.clickAction.invoke(it) }
                }
                container.addView(emojiView)
            }
            // The entry itself (the option's title) opens the full reaction picker: no tag.
            val moreView = TextView(context).apply {
                text = item.title
                contentDescription = item.contentDescription ?: item.title
                setPadding(EMOJI_PADDING_PX, EMOJI_PADDING_PX, EMOJI_PADDING_PX, EMOJI_PADDING_PX)
                setOnClickListener { item.clickAction.invoke(it) }
            }
            // The trailing view is added even when favoriteEmojis is empty, so the row always has
            // at least this entry.
            container.addView(moreView)
        }
    }

    private class PopupMenuOptionDiffCallback : DiffUtil.ItemCallback<WebexPopupMenuOption>() {
        /**
         * Options count as the same item only when they are equal by ==, so which changes move or
         * rebind a row depends on WebexPopupMenuOption's equals.
         */
        override fun areItemsTheSame(
            oldItem: WebexPopupMenuOption,
            newItem: WebexPopupMenuOption
        ): Boolean = oldItem == newItem

        /**
         * Only title, icon, menuStatus, isEnabled and itemType are compared. A change only to
         * contentDescription or clickAction on a matched item does not trigger a rebind.
         */
        override fun areContentsTheSame(
            oldItem: WebexPopupMenuOption,
            newItem: WebexPopupMenuOption
        ): Boolean = oldItem.title == newItem.title && oldItem.icon == newItem.icon &&
                oldItem.menuStatus == newItem.menuStatus && oldItem.isEnabled == newItem.isEnabled &&
                oldItem.itemType == newItem.itemType
    }

    private companion object {
        /**
         * Any value below zero works here, since no enum ordinal can match it.
         */
        const val RADIO_VIEW_TYPE = -1
        const val DISABLED_ALPHA = 0.4f
        const val EMOJI_TEXT_SIZE_SP = 24f
        const val EMOJI_PADDING_PX = 16
    }
}
