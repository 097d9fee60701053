package com.daltadex.teams.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

//hardcoded values for configuration orientation (Configuration.ORIENTATION_LANDSCAPE, Configuration.ORIENTATION_PORTRAIT)
class ScreenOrientationProvider : PreviewParameterProvider<Int> {
  /**
   * Landscape (2) first, then portrait (1). Order sets preview order.
   */
  override val values: Sequence<Int> = sequenceOf(2,1)
}
