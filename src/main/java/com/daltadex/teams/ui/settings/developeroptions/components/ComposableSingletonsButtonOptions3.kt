/*
 * Holds one composable lambda, built once with the object, that passes the fixed text "Disabled"
 * to SecondaryText.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal object ComposableSingletonsButtonOptions3 {
  val content: @Composable () -> Unit = {
    WebexText.SecondaryText("Disabled")
  }
}
