/*
 * Shows OverlaySpinner, called with no arguments, in the IDE preview with a background.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun OverlaySpinnerPreview() {
    OverlaySpinner()
}
