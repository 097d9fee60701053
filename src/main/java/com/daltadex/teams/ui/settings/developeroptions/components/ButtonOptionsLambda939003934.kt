/*
 * Holds a composable slot that draws the fixed word "Disabled" as secondary text.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal val `lambda-939003934`: @Composable () -> Unit = {
  WebexText.SecondaryText("Disabled")
}
