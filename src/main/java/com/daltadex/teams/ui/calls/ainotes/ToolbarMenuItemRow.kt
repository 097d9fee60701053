/*
 * Lays out one popup menu entry as a full-width row: a 16dp icon followed by the item's text on a
 * single line. The fragment maps the item's type to both the icon drawable and its tint, so item
 * types can look different while the row layout stays the same.
 */
package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun ToolbarMenuItemRow(fragment: AINoteFragment, item: MobileCallControlMenuItem) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // Both children centre themselves vertically, overriding the row's top alignment.
    Icon(
      painter = painterResource(fragment.getAIMenuIconId(item.itemType)),
      contentDescription = null,
      modifier = Modifier.align(Alignment.CenterVertically).size(16.dp),
      tint = fragment.getAIMenuIconTint(item.itemType),
    )
    // The 16dp start padding separates the text from the icon, and longer text is cut to one line.
    WebexText.PrimaryText(
      item.text,
      modifier = Modifier.align(Alignment.CenterVertically).padding(start = 16.dp),
      fontSize = FontSize.LARGE,
      maxLines = 1,
    )
  }
}
