/*
 * Binds a radio-button row and, on click, shows it as selected before calling the item's callback.
 */
package com.daltadex.teams.ui.views.preferences

import android.view.View
import com.daltadex.teams.databinding.ListItemPreferenceRadioBinding

class PreferenceRadioViewHolder(val binding: ListItemPreferenceRadioBinding) : PreferenceViewHolder(binding.root) {
    private lateinit var item : PreferenceItem

    override fun bind(item: PreferenceItem) {
        this.item = item
        binding.nameText = item.text
        binding.selected = item.selected
        binding.clickListener = generateClickListener()
        val radioButton = binding.radioButton
        // Gives the radio button the label as its accessibility description.
        radioButton.contentDescription = item.text
        binding.executePendingBindings()
    }

    private fun generateClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // Only the view is marked selected; item.selected is left unchanged, so clearing other
            // rows and updating data rests with onSelected.
            binding.selected = true
            binding.executePendingBindings()
            item.onSelected(item)
        }
    }
}
