/*
 * Shows preference items as RecyclerView rows of differing layouts. The items sit in a protected
 * mutable list that subclasses fill; this class never adds to it or sends change notifications.
 * Each item's type ordinal becomes its view type, onCreateViewHolder turns that number back into a
 * type to choose the layout binding and holder, and onBindViewHolder hands the item at that
 * position to the holder's bind.
 */
package com.daltadex.teams.ui.views.preferences

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.ListItemPreferenceLinkBinding
import com.daltadex.teams.databinding.ListItemPreferenceNoteBinding
import com.daltadex.teams.databinding.ListItemPreferenceRadioBinding
import com.daltadex.teams.databinding.ListItemPreferenceSectionBinding
import com.daltadex.teams.databinding.ListItemPreferenceSwitchBinding

open class PreferenceRecyclerViewAdapter : RecyclerView.Adapter<PreferenceViewHolder>() {
    /**
     * After changing this list a subclass has to notify the adapter, because the row count and
     * view types are read from it.
     */
    protected val items : MutableList<PreferenceItem> = mutableListOf()

    override fun getItemCount() : Int {
        return items.size
    }

    // The view type is the ordinal of the item's PreferenceItemType
    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inverse of getItemViewType: a Link item has ordinal 3, so viewType 3 indexes back to
        // Link here.
        val itemType = PreferenceItemType.values()[viewType]
        // The when covers every enum value with no else, so adding a type requires a new branch
        // here.
        return when(itemType) {
            PreferenceItemType.SectionHeader -> {
                // attachToParent is false because RecyclerView attaches the row view itself.
                val itemBinding = ListItemPreferenceSectionBinding.inflate(inflater, parent, false)
                PreferenceSectionViewHolder(itemBinding)
            }
            PreferenceItemType.RadioButton -> {
                val itemBinding = ListItemPreferenceRadioBinding.inflate(inflater, parent, false)
                PreferenceRadioViewHolder(itemBinding)
            }
            PreferenceItemType.Switch -> {
                val itemBinding = ListItemPreferenceSwitchBinding.inflate(inflater, parent, false)
                PreferenceSwitchViewHolder(itemBinding)
            }
            PreferenceItemType.Link -> {
                val itemBinding = ListItemPreferenceLinkBinding.inflate(inflater, parent, false)
                PreferenceLinkViewHolder(itemBinding)
            }
            PreferenceItemType.Note -> {
                val itemBinding = ListItemPreferenceNoteBinding.inflate(inflater, parent, false)
                PreferenceNoteViewHolder(itemBinding)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: PreferenceViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }
}
