package com.daltadex.teams.ui.sharing

import com.daltadex.teams.model.SearchForShareAndForward

/**
 * Sealed, so a `when` over these rows needs no else branch.
 */
sealed class ShareListItem {
  /**
   * Represents a section header row in the share list UI.
   *
   * @param titleResId String resource for the section title.
   * @param actionTextResId Optional string resource for an action button text.
   * @param onAction Optional callback invoked when the action button is clicked.
   */
  data class SectionHeader(
    val titleResId: Int,
    val actionTextResId: Int? = null,
    val onAction: (() -> Unit)? = null
  ) : ShareListItem()

  data class SearchItem(val search: SearchForShareAndForward) : ShareListItem()

  /**
   * One shared instance, so every divider equals every other.
   */
  object Divider : ShareListItem()
}
