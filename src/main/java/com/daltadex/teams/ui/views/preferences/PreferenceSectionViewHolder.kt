/*
 * Binds a section header row to the item's text.
 */
package com.daltadex.teams.ui.views.preferences

import com.daltadex.teams.databinding.ListItemPreferenceSectionBinding

class PreferenceSectionViewHolder(val binding: ListItemPreferenceSectionBinding) : PreferenceViewHolder(binding.root) {
    override fun bind(item: PreferenceItem) {
        // Only the first character changes: "general" becomes "General".
        binding.titleText = item.text.capitalize()
        binding.executePendingBindings()
    }
}
