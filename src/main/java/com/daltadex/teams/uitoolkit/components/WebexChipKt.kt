@file:JvmName("WebexChipKt")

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
fun WebexChipPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The theme wraps only the chip inside the Column. Unlike the checkbox preview, this one
        // passes isPreview = true.
        WebexTeamsTheme(theme = ThemeType.DARK, isPreview = true) {
            PrimaryAssistChip(
                text = "label",
                icon = Icons.ic_folder_entertainment_m,
                type = AccentColorType.NORMAL,
                enabled = true
            )
        }
    }
}
