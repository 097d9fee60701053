/*
 * Lays out sample labels in a two-column grid, held as one composable lambda. The left column
 * shows a text-only LabelItem with no tag, then one for each LabelTag listed. The right column
 * pairs LabelItem and LabelContent calls that put the same placeholder icon at the start, at the
 * end or at both ends. Every label gets 6dp padding on each side, so stacked labels sit 12dp
 * apart, and each column adds 24dp of end padding.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R

// Sample content: text labels in each tag colour, and labels combining text with icons.
internal object WebexLabelComposableSingleton1 {
  /**
   * Stored as a val, so every caller shares one lambda instance; Alignment.Top in the Row keeps
   * both columns starting at the top even though they differ in height.
   */
  val `lambda-1`: @Composable (() -> Unit) = @Composable {
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
      Column(modifier = Modifier.padding(end = 24.dp), verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start) {
        // No tag is passed, so this label shows whatever default LabelItem declares for it.
        LabelItem(title = "Label", modifier = Modifier.padding(6.dp))
        LabelItem(title = "Label", modifier = Modifier.padding(6.dp), tag = LabelTag.PINK)
        LabelItem(title = "Label", modifier = Modifier.padding(6.dp), tag = LabelTag.ORANGE)
        LabelItem(title = "Label", modifier = Modifier.padding(6.dp), tag = LabelTag.GOLD)
        LabelItem(title = "Label", modifier = Modifier.padding(6.dp), tag = LabelTag.LIME)
        LabelItem(title = "Label", modifier = Modifier.padding(6.dp), tag = LabelTag.COBALT)
        LabelItem(title = "Label", modifier = Modifier.padding(6.dp), tag = LabelTag.MINT)
        LabelItem(title = "Label", modifier = Modifier.padding(6.dp), tag = LabelTag.VIOLET)
        LabelItem(title = "Label", modifier = Modifier.padding(6.dp), tag = LabelTag.PURPLE)
        LabelItem(title = "Label", modifier = Modifier.padding(6.dp), tag = LabelTag.SLATE)
      }
      Column(modifier = Modifier.padding(end = 24.dp), verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start) {
        // Each icon layout appears twice, first as LabelItem and then as LabelContent with the
        // same arguments, so the two can be compared one after the other.
        LabelItem(icon = R.drawable.ic_placeholder_bold, title = "Label", modifier =
            Modifier.padding(6.dp))
        LabelContent(icon = R.drawable.ic_placeholder_bold, title = "Label", modifier =
            Modifier.padding(6.dp))
        LabelItem(title = "Label", iconEnd = R.drawable.ic_placeholder_bold, modifier =
            Modifier.padding(6.dp))
        LabelContent(title = "Label", iconEnd = R.drawable.ic_placeholder_bold, modifier =
            Modifier.padding(6.dp))
        LabelItem(icon = R.drawable.ic_placeholder_bold, iconEnd =
            R.drawable.ic_placeholder_bold, title = "Label", modifier = Modifier.padding(6.dp))
        LabelContent(icon = R.drawable.ic_placeholder_bold, iconEnd =
            R.drawable.ic_placeholder_bold, title = "Label", modifier = Modifier.padding(6.dp))
        // These arguments are positional, so which slot each drawable fills depends on the
        // declared parameter order of LabelItem and LabelContent.
        LabelItem("Label", R.drawable.ic_placeholder_bold, R.drawable.ic_placeholder_bold,
            modifier = Modifier.padding(6.dp))
        LabelContent("Label", R.drawable.ic_placeholder_bold, R.drawable.ic_placeholder_bold,
            modifier = Modifier.padding(6.dp))
        // Adds LabelTag.ORANGE as a fourth positional argument; the next call passes the same
        // values by name instead.
        LabelItem("Label", R.drawable.ic_placeholder_bold, R.drawable.ic_placeholder_bold,
            LabelTag.ORANGE, modifier = Modifier.padding(6.dp))
        LabelItem(title = "Label", icon = R.drawable.ic_placeholder_bold, iconEnd =
            R.drawable.ic_placeholder_bold, tag = LabelTag.ORANGE, modifier =
            Modifier.padding(6.dp))
      }
    }
  }
}
