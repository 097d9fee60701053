/*
 * Draws themed horizontal rules by passing a chosen color and thickness to Material3
 * HorizontalDivider. The primary rule follows the theme's materialColor switch, while the
 * secondary rule always takes the secondary outline color. The preview stacks one of each.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object WebexDivider {
  @Composable
  fun PrimaryDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
  ) {
    // When materialColor is true, the Material default divider color is used instead of the
    // theme's primary outline color; thickness defaults to 1.dp either way.
    val color =
      if (WebexTeamsTheme.materialColor) {
        DividerDefaults.color
      } else {
        WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal
      }
    HorizontalDivider(
      modifier = modifier,
      thickness = thickness,
      color = color,
    )
  }

  @Composable
  fun SecondaryDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
  ) {
    val color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal
    HorizontalDivider(
      modifier = modifier,
      thickness = thickness,
      color = color,
    )
  }
}

@Preview(showBackground = true)
@Composable
fun WebexDividerPreview() {
  WebexTeamsTheme {
    Content()
  }
}

@Composable
private fun Content() {
  Column {
    WebexDivider.PrimaryDivider()
    WebexDivider.SecondaryDivider()
  }
}
