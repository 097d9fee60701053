/*
 * Renders an Android Studio preview of the checkbox components in the dark theme, stacking four
 * variants in a column. It shows an enabled unchecked box, a disabled checked box, and two enabled
 * unchecked labelled rows that differ only in horizontal arrangement. Every callback is an empty
 * lambda and `checked` is fixed, so taps in the preview leave the state unchanged.
 */
@file:JvmName("WebexCheckboxKt")

package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview(showBackground = true)
@Composable
fun WebexCheckboxPreview() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexCheckbox.PrimaryCheckbox(
                checked = false,
                onCheckedChange = {},
                enabled = true
            )
            // Shows the disabled colors for the checked state.
            WebexCheckbox.PrimaryCheckbox(
                checked = true,
                onCheckedChange = {},
                enabled = false
            )
            WebexCheckbox.PrimaryCheckboxWithLabel(
                text = "Large for unstretched label",
                checked = false,
                onCheckedChange = {},
                enabled = true
            )
            // With the row's `fillMaxWidth`, `SpaceBetween` pushes the label to the right edge,
            // which contrasts with the `Start` layout just above.
            WebexCheckbox.PrimaryCheckboxWithLabel(
                text = "Large for stretched label",
                checked = false,
                onCheckedChange = {},
                enabled = true,
                horizontalArrangement = Arrangement.SpaceBetween
            )
        }
    }
}
