/*
 * Binds a note row to the item's text only; its description and callback go unused.
 */
package com.daltadex.teams.ui.views.preferences

import com.daltadex.teams.databinding.ListItemPreferenceNoteBinding

class PreferenceNoteViewHolder(val binding: ListItemPreferenceNoteBinding) : PreferenceViewHolder(binding.root) {
    override fun bind(item: PreferenceItem) {
        binding.noteText = item.text
        binding.executePendingBindings()
    }
}
