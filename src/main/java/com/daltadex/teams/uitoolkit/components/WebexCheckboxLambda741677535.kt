/*
 * Renders a column of checkbox samples. It first shows the labelled checkbox, then the bare one,
 * each in all four combinations of checked and enabled.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun WebexCheckboxLambda741677535() {
    Column(modifier = Modifier) {
        // All four labelled calls use the same text and an empty onCheckedChange lambda. Nothing
        // here changes state, so each box keeps the checked value passed to it.
        WebexCheckbox.PrimaryCheckboxWithLabel(
            text = "Label Text",
            checked = true,
            onCheckedChange = {},
            enabled = true,
        )
        WebexCheckbox.PrimaryCheckboxWithLabel(
            text = "Label Text",
            checked = false,
            onCheckedChange = {},
            enabled = true,
        )
        WebexCheckbox.PrimaryCheckboxWithLabel(
            text = "Label Text",
            checked = true,
            onCheckedChange = {},
            enabled = false,
        )
        WebexCheckbox.PrimaryCheckboxWithLabel(
            text = "Label Text",
            checked = false,
            onCheckedChange = {},
            enabled = false,
        )
        // The unlabelled checkboxes pass null for onCheckedChange rather than an empty lambda.
        // They follow the same checked and enabled order as the labelled ones above.
        WebexCheckbox.PrimaryCheckbox(checked = true, onCheckedChange = null, enabled = true)
        WebexCheckbox.PrimaryCheckbox(checked = false, onCheckedChange = null, enabled = true)
        WebexCheckbox.PrimaryCheckbox(checked = true, onCheckedChange = null, enabled = false)
        WebexCheckbox.PrimaryCheckbox(checked = false, onCheckedChange = null, enabled = false)
    }
}
