/*
 * Fills a popup menu column with one entry for each AI note menu item from the fragment's view
 * model, each drawn as a ToolbarMenuItemRow.
 */
package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem

@Composable
fun ColumnScope.ToolbarPopupMenuContent(fragment: AINoteFragment, expanded: MutableState<Boolean>) {
  // Each click lambda is remembered by fragment and item, so it is rebuilt only when either
  // changes.
  fragment.callControlViewModel.getAINoteMenuItems().forEach { item ->
    val itemClick = remember(fragment, item) {
      {
        // The menu is marked closed before the fragment handles the item.
        expanded.value = false
        fragment.onMenuItemClicked(item)
      }
    }
    WebexPopupMenuItem.PrimaryPopupMenuItem(
      onClick = itemClick,
    ) {
      ToolbarMenuItemRow(fragment, item)
    }
  }
}
