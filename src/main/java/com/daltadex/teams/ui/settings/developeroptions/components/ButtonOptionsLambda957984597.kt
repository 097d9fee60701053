/*
 * Holds a composable slot that draws a fixed caption as secondary text, taking no input or state.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal val `lambda-957984597`: @Composable () -> Unit = {
  WebexText.SecondaryText("without Subtitle, ShowLineId disabled")
}
