/*
 * Renders the title of the move info's new breakout button as primary text. It shows at most two
 * lines and ends longer titles with an ellipsis.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoveInfo
import com.daltadex.teams.uitoolkit.components.text.WebexText

private class MoveInfoTitleText(private val moveInfo: BreakoutAssignmentMoveInfo) : @Composable
() -> Unit {
  @Composable
  override fun invoke() {
    WebexText.PrimaryText(
      moveInfo.newBreakoutButton.title,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2
    )
  }
}
