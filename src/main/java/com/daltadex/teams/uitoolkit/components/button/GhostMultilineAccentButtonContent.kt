/*
 * Lays out a button label as a centered column: a row holding an optional line-number badge and
 * the title, with an optional subtitle below. Because invoke extends RowScope, it can only be
 * called inside a Row. Title and subtitle share maxLines and the style from
 * getTextStyleFor(buttonSize). Every visible element is hidden from accessibility, so the column
 * adds no spoken text of its own.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.WebexMultilineLabel

/**
 * maxLines defaults to 1, so the title and subtitle each stay on one line unless the caller passes
 * more.
 */
internal class GhostMultilineAccentButtonContent(
  private val subtitle: String,
  private val buttonSize: WebexButtonSize,
  private val showLineId: Boolean,
  private val lineNumber: Int,
  private val title: String,
  private val maxLines: Int = 1,
) {

  @Composable
  operator fun RowScope.invoke() {
    // If the column is taller than its content, SpaceBetween keeps the title row at the top and
    // the subtitle at the bottom.
    Column(
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        if (showLineId) {
          WebexMultilineLabel.MultilineLabel(
            lineId = lineNumber,
            modifier = Modifier.semantics { hideFromAccessibility() },
          )
          // The 6.dp gap is added only with the badge, so without it the title starts flush at the
          // row start.
          Spacer(modifier = Modifier.size(6.dp))
        }

        Text(
          text = title,
          maxLines = maxLines,
          overflow = TextOverflow.Ellipsis,
          style = getTextStyleFor(buttonSize),
          modifier = Modifier.semantics { hideFromAccessibility() },
        )
      }
      // An empty subtitle adds no second Text, leaving only the title row in the column.
      if (subtitle.isNotEmpty()) {
        // Without ellipsis, so overflow is clipped.
        Text(
          text = subtitle,
          maxLines = maxLines,
          style = getTextStyleFor(buttonSize),
          modifier = Modifier.semantics { hideFromAccessibility() },
        )
      }
    }
  }
}
