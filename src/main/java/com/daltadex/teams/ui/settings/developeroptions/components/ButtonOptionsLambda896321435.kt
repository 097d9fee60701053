/*
 * Holds a composable slot that draws the fixed string "AvatarWithCharacterButton" as primary text.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal val `lambda-896321435`: @Composable () -> Unit = {
  WebexText.PrimaryText("AvatarWithCharacterButton")
}
