/*
 * Holds a composable slot that draws the fixed string "GhostTextOverflowAccentButton" as primary
 * text.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal val `lambda-948140283`: @Composable () -> Unit = {
  WebexText.PrimaryText("GhostTextOverflowAccentButton")
}
