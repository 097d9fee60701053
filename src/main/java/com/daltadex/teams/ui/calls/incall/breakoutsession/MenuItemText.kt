/*
 * Renders a breakout session menu item's name as primary text. Names longer than two lines are cut
 * off with an ellipsis.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

private class MenuItemText(private val menu: BreakoutSessionItem) : @Composable
() -> Unit {
  @Composable
  override fun invoke() {
    WebexText.PrimaryText(
      menu.name,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2
    )
  }
}
