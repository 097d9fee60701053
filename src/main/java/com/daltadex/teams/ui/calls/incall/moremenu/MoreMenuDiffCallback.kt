/*
 * Tells ListAdapter how to diff more-menu items. An item keeps its identity while itemType, text
 * and displayType match, and it is rebound in place when hasUnread, isEnabled or buttonState
 * changes.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import androidx.recyclerview.widget.DiffUtil
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem

class MoreMenuDiffCallback : DiffUtil.ItemCallback<MobileCallControlMenuItem>() {
    /**
     * Text is part of identity, so a changed label counts as a removal plus an insertion, not an
     * update.
     */
    override fun areItemsTheSame(oldItem: MobileCallControlMenuItem, newItem: MobileCallControlMenuItem): Boolean {
        return oldItem.itemType == newItem.itemType &&
                oldItem.text == newItem.text &&
                oldItem.displayType == newItem.displayType
    }

    override fun areContentsTheSame(oldItem: MobileCallControlMenuItem, newItem: MobileCallControlMenuItem): Boolean {
        return oldItem.itemType == newItem.itemType &&
                oldItem.text == newItem.text &&
                oldItem.displayType == newItem.displayType &&
                oldItem.hasUnread == newItem.hasUnread &&
                oldItem.isEnabled == newItem.isEnabled &&
                oldItem.buttonState == newItem.buttonState
    }
}
