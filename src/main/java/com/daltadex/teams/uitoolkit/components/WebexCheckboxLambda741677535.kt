package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows the four checked and enabled combinations of the labelled checkbox, then the same four
 * without a label.
 */
@Composable
internal fun WebexCheckboxLambda741677535() {
    Column(modifier = Modifier) {
        WebexCheckbox.PrimaryCheckboxWithLabel(
            labelText = "Label Text",
            isChecked = true,
            onCheckedChange = {},
            isEnabled = true,
        )
        WebexCheckbox.PrimaryCheckboxWithLabel(
            labelText = "Label Text",
            isChecked = false,
            onCheckedChange = {},
            isEnabled = true,
        )
        WebexCheckbox.PrimaryCheckboxWithLabel(
            labelText = "Label Text",
            isChecked = true,
            onCheckedChange = {},
            isEnabled = false,
        )
        WebexCheckbox.PrimaryCheckboxWithLabel(
            labelText = "Label Text",
            isChecked = false,
            onCheckedChange = {},
            isEnabled = false,
        )
        // Unlabelled rows pass null for onCheckedChange, where the labelled rows above pass an
        // empty lambda.
        WebexCheckbox.PrimaryCheckbox(isChecked = true, onCheckedChange = null, isEnabled = true)
        WebexCheckbox.PrimaryCheckbox(isChecked = false, onCheckedChange = null, isEnabled = true)
        WebexCheckbox.PrimaryCheckbox(isChecked = true, onCheckedChange = null, isEnabled = false)
        WebexCheckbox.PrimaryCheckbox(isChecked = false, onCheckedChange = null, isEnabled = false)
    }
}
