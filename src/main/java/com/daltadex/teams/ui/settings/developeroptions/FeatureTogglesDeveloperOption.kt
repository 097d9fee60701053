/*
 * Renders one clickable list row labelled Feature Toggles with empty supporting text; tapping
 * anywhere on the row calls onClick.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun FeatureTogglesDeveloperOption(
    onClick: () -> Unit
) {
    WebexListItem.StandardListItem(
        headlineText = "Feature Toggles",
        modifier = Modifier.clickable { onClick() },
        supportingText = ""
    )
}
