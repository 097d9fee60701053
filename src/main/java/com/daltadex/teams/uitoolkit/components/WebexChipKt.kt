/*
 * Renders an Android Studio preview of a single enabled filter chip, labelled and showing a
 * leading icon from the toolkit's drawable resources, in the dark theme.
 */
@file:JvmName("WebexChipKt")

package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview(showBackground = true)
@Composable
fun WebexChipPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The theme wraps only the chip inside the Column.
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            // `showLeadingIcon` turns the icon on and `leadingIconId` supplies its drawable; no
            // click handler is passed here.
            WebexChip.PrimaryFilterChip(
                text = "label",
                showLeadingIcon = true,
                leadingIconId = R.drawable.ic_folder_regular,
                enabled = true
            )
        }
    }
}
