package com.daltadex.teams.ui.views

import android.widget.BaseAdapter

/**
 * Each plugin owns its adapter. itemSelected positions refer to that adapter's items.
 */
interface AutoCompletePlugin {
    val adapter: BaseAdapter

    fun hasItems(): Boolean

    // Called when the filter in the edittext changes
    fun onFilterChanged(text: String)

    // Return true if the plugin should now be active
    fun shouldTrigger(filter: Filter): Boolean

    // Called when one of the items in the list is selected
    fun itemSelected(position: Int, editText: AutoCompleteEditText, filter: Filter)
}
