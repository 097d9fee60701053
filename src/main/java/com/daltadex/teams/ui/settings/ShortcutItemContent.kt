/*
 * Renders one shortcut row of a lazy list, chosen by index. Tapping it first reports the shortcut,
 * then calls onDismiss.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.WebShortcut

class ShortcutItemContent(
  private val items: List<WebShortcut?>,
  private val onWebShortcutClick: (WebShortcut) -> Unit,
  private val onDismiss: () -> Unit
) {
  @Composable
  fun LazyItemScope.Content(index: Int) {
    // A null entry at this index throws a NullPointerException.
    val shortcut = items[index]!!
    ShortcutItem(shortcut) {
      onWebShortcutClick(shortcut)
      onDismiss()
    }
  }
}
