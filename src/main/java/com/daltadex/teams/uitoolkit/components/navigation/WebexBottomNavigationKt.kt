/*
 * Fixes the JVM facade class name for these top-level declarations.
 */
@file:JvmName("WebexBottomNavigationKt")

package com.daltadex.teams.uitoolkit.components.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Previews only an empty theme, with no bar inside it.
 */
@Preview(showBackground = true)
@Composable
fun WebexBottomNavigationPreview() {
  WebexTeamsTheme {
  }
}
