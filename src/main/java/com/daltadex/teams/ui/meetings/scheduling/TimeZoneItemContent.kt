/*
 * Renders one entry of a lazy time zone list as a single-line, clickable text that shows the
 * item's display name.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.TimezoneItem
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.getLineHeight

/** Function for rendering a time zone line. */
@Composable
fun LazyItemScope.TimeZoneItemContent(
  index: Int,
  items: List<TimezoneItem>,
  onTimeZoneItemClick: (TimezoneItem) -> Unit
) {
  // The index must lie within items, or this lookup throws.
  val item = items[index]
  // The click lambda captures this item, so the callback receives the shown entry rather than its
  // index.
  WebexText.PrimaryText(
    text = item.displayName,
    modifier = Modifier.padding(top = 14.dp),
    lineHeight = getLineHeight(LineHeight.LARGE),
    maxLines = 1,
    isClickable = true,
    onClick = { onTimeZoneItemClick(item) }
  )
}
