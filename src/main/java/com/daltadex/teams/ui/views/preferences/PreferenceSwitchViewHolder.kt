/*
 * Binds a switch row and, on click, flips the selection in the view and on the item, then calls
 * the item's callback.
 */
package com.daltadex.teams.ui.views.preferences

import android.view.View
import com.daltadex.teams.databinding.ListItemPreferenceSwitchBinding
import com.daltadex.teams.logging.TeamsLogger

class PreferenceSwitchViewHolder(val binding: ListItemPreferenceSwitchBinding) : PreferenceViewHolder(binding.root) {
    private lateinit var item : PreferenceItem

    override fun bind(item: PreferenceItem) {
        this.item = item
        binding.nameText = item.text
        binding.descriptionText = item.description
        binding.selected = item.selected
        binding.clickListener = generateClickListener()
        binding.executePendingBindings()
    }

    private fun generateClickListener(): View.OnClickListener {
        return View.OnClickListener {
            TeamsLogger.debug("Switch Clicked!")
            // Inverts the switch's current checked state, not item.selected: checked true gives
            // false.
            val selected = !binding.switchButton.isChecked
            binding.selected = selected
            binding.executePendingBindings()
            // Stored on the item so that a later rebind of this row shows the new state.
            item.selected = selected
            item.onSelected(item)
        }
    }
}
