/*
 * Builds a full-width BoxWithConstraints whose content centers GridLayoutRadioGroup and caps its
 * width. The outer lambda passes the inner one as content, so the inner one reads maxWidth from
 * the constraints the box receives.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min

/**
 * ComposableSingletons
 *
 * GeneralOptionsViewKt
 */
object `ComposableSingletons$GeneralOptionsViewKt` {
  /**
   * Example: on a 360dp-wide screen the grid is 360dp wide. On an 800dp screen it is 480dp wide,
   * leaving 160dp free on each side.
   */
  internal val `lambda$_1186794045`: @Composable BoxWithConstraintsScope.() -> Unit = {
    // The grid never grows wider than 480dp and stays centered.
    val gridWidth = min(maxWidth, 480.dp)
    GridLayoutRadioGroup(
        Modifier.width(gridWidth).align(Alignment.Center),
        false
    )
  }

  internal val `lambda$1415817817`: @Composable () -> Unit = {
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
        content = `lambda$_1186794045`
    )
  }
}
