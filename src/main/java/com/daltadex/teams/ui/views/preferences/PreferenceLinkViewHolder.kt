/*
 * Binds a link row's text and description, and calls the item's callback when the row is clicked.
 */
package com.daltadex.teams.ui.views.preferences

import android.view.View
import com.daltadex.teams.databinding.ListItemPreferenceLinkBinding

class PreferenceLinkViewHolder(val binding: ListItemPreferenceLinkBinding) : PreferenceViewHolder(binding.root) {
    private lateinit var item : PreferenceItem

    override fun bind(item: PreferenceItem) {
        // Kept in a field because the listener reads it at click time.
        this.item = item
        binding.linkText = item.text
        binding.linkDescription = item.description
        binding.clickListener = generateClickListener()
        // Applies the bindings now instead of on the next frame, so a recycled row never shows
        // stale values.
        binding.executePendingBindings()
    }

    private fun generateClickListener(): View.OnClickListener {
        return View.OnClickListener {
            item.onSelected(item)
        }
    }
}
