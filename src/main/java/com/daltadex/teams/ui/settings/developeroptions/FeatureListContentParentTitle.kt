/*
 * Shows a parent section title as large primary text, with no modifier and no other styling.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.Composable

import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
internal fun FeatureListContentParentTitle(parentTitle: String) {
    WebexText.PrimaryText(
        text = parentTitle,
        fontSize = FontSize.LARGE,
    )
}
