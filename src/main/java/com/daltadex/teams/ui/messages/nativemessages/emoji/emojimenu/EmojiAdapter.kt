/*
 * Feeds a flat list of Emoji items into a RecyclerView and picks a header or an emoji cell for
 * each item from its isHeader flag. A header cell shows a string resource looked up from the item
 * and hasRecentlyUsedEmojis, and falls back to the item's group text. An emoji cell shows the
 * character and hands taps and long presses to the listener. New lists are diffed with DIFF, so a
 * row whose Emoji is equal to the old one is not bound again.
 */
package com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.nativemessages.emoji.model.Emoji
import com.daltadex.teams.ui.messages.nativemessages.emoji.model.EmojiCategory

/**
 * The emoji grid: category headers spanning the row, then the emojis of the category. A tap picks the
 * emoji; a long press on one with skin tones opens the tone choice.
 */
class EmojiAdapter(
    private val context: Context,
    private val hasRecentlyUsedEmojis: Boolean,
    private val listener: EmojiPickerEventListener,
) : ListAdapter<Emoji, RecyclerView.ViewHolder>(DIFF) {

    /**
     * These view-type codes come from getItemViewType and are matched in onCreateViewHolder; any
     * value other than VIEW_TYPE_HEADER makes an emoji cell.
     */
    val VIEW_TYPE_HEADER = 0
    val VIEW_TYPE_EMOJI = 1

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).isHeader) VIEW_TYPE_HEADER else VIEW_TYPE_EMOJI

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            // The header layout's root must itself be a TextView, because the cast fails otherwise
            // and HeaderHolder uses that view as its title.
            HeaderHolder(inflater.inflate(R.layout.list_item_emoji_category_header, parent, false) as TextView)
        } else {
            EmojiHolder(inflater.inflate(R.layout.list_item_emoji, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val emoji = getItem(position)
        when (holder) {
            is HeaderHolder -> {
                val header = EmojiCategory.getEmojiCategoryHeader(emoji, hasRecentlyUsedEmojis)
                // A result of 0 is treated as having no string resource, so the item's group text
                // is shown as it is.
                holder.title.text = if (header != 0) context.getString(header) else emoji.group
            }
            is EmojiHolder -> holder.bind(emoji)
        }
    }

    class HeaderHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    inner class EmojiHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val emojiText: TextView = view.requireViewById<TextView>(R.id.emoji)
        private val skinToneMark: View = view.requireViewById<View>(R.id.fitzpatrickWedge)

        fun bind(emoji: Emoji) {
            emojiText.text = emoji.emoji
            emojiText.contentDescription = emoji.name
            skinToneMark.visibility = if (emoji.hasSkinToneSupport) View.VISIBLE else View.GONE
            itemView.setOnClickListener { listener.onEmojiSelected(emoji) }
            // Holders are recycled, so both listeners are set on every bind; clearing the
            // long-press listener in the else branch stops a cell reused from a skin-tone emoji
            // from opening the tone choice for one without tones.
            if (emoji.hasSkinToneSupport) {
                itemView.setOnLongClickListener {
                    listener.onEmojiLongClicked(emoji, it)
                    // Returning true consumes the long press, so no tap is delivered after it.
                    true
                }
            } else {
                itemView.setOnLongClickListener(null)
            }
        }
    }

    private companion object {
        /**
         * Rows match on the header flag, emoji text and group, so the same emoji under two
         * categories counts as two different rows; full equality of the Emoji then decides whether
         * a matched row is bound again.
         */
        val DIFF = object : DiffUtil.ItemCallback<Emoji>() {
            override fun areItemsTheSame(oldItem: Emoji, newItem: Emoji): Boolean =
                oldItem.isHeader == newItem.isHeader && oldItem.emoji == newItem.emoji && oldItem.group == newItem.group

            override fun areContentsTheSame(oldItem: Emoji, newItem: Emoji): Boolean = oldItem == newItem
        }
    }
}
