package com.daltadex.teams.uitoolkit.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@LightDarkPreview
@Composable
fun SearchFieldPreview() {
    WebexTeamsTheme(ThemeType.LAVENDER) {
        // remember keeps the typed text across recompositions; without it each keystroke would
        // reset the field to empty.
        var text by remember { mutableStateOf("") }
        TextField(
            value = text,
            onValueChange = { text = it },
            placeholder = { Text(text = "Search") }
        )
    }
}
