package com.daltadex.teams.uitoolkit.components.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun WebexPopupMenuPreview() {
    // Held true with no setter, and onDismissRequest does nothing, so the menu always stays open
    // in the preview.
    val expanded by remember { mutableStateOf(true) }

    WebexTeamsTheme {
        // wrapContentSize(TopStart) places the menu at the top-left of the screen-filling box.
        Box(modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.TopStart)) {
            WebexPopupMenu.PrimaryPopupMenu(
                expanded = expanded,
                onDismissRequest = { })
            {
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = { }
                ) {
                    Text("Option 1")
                }
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = { }
                ) {
                    Text("Option 2")
                }
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = { }
                ) {
                    Text("Option 3")
                }
            }
        }
    }
}
