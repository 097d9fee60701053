/*
 * Holds a composable slot that draws the fixed string "CancelOutlinedButton" as primary text.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal val `lambda-918032602`: @Composable () -> Unit = {
  WebexText.PrimaryText("CancelOutlinedButton")
}
