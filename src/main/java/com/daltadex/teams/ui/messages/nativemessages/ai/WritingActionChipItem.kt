/*
 * Adds selectable chips for writing actions to a lazy list. A chip is selected when its action
 * equals selectedAction, so the caller holds the selection and must pass the chosen action back
 * for the highlight to move.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ai.rewrite.WritingAction
import com.daltadex.teams.uitoolkit.components.WebexChip

// One filter chip per writing action; the selected action's chip is shown as selected.
internal fun LazyListScope.writingActionChipItems(
  items: List<WritingAction>,
  selectedAction: WritingAction,
  onActionSelected: (WritingAction) -> Unit,
) {
  // No key is given, so items are tracked by position, and the index is ignored.
  itemsIndexed(items) { _, action ->
    val isSelected = action == selectedAction
    val label = stringResource(id = action.toDisplayName())
    WebexChip.PrimaryFilterChip(
      selected = isSelected,
      text = label,
      showLeadingIcon = true,
      leadingIconId = action.toIcon(),
      shape = RoundedCornerShape(8.dp),
      modifier =
        Modifier.semantics {
          // Gives screen readers the same localized text that the chip shows.
          contentDescription = label
        },
      onClick = { onActionSelected(action) },
    )
  }
}
