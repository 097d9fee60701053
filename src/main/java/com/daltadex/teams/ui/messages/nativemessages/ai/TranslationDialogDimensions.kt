/*
 * Holds fixed layout values for sizing and rounding the translation dialog.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

import androidx.compose.ui.unit.dp

internal object TranslationDialogDimensions {
  val dialogSizeFraction = 0.85f
  val dialogCornerRadius = 28.dp
  val standardPadding = 16.dp
}
