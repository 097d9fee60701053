/*
 * Previews OverlaySpinnerWithText with fixed text and description strings, so the labelled spinner
 * can be checked in the IDE.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun OverlaySpinnerRefreshingPreview() {
    OverlaySpinnerWithText(text = "Refreshing", description = "Refreshing the disclaimer")
}
