package com.daltadex.teams.uitoolkit.components.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.text.WebexText

// Sample items for the popup menu
private val popupMenuItems: @Composable ColumnScope.() -> Unit = {
    WebexPopupMenuItem.PrimaryPopupMenuItem(onClick = {}) {
        // The empty onClick makes tapping this sample entry do nothing.
        WebexText.PrimaryTitleWithTrailingIcon(
            trailingIcon = R.drawable.clear_filled,
            primaryTitle = "Sample Menu Item 1"
        )
    }
    WebexPopupMenuItem.PrimaryPopupMenuItem(onClick = {}) {
        // Only the title differs from the first item, so the two rows stay distinguishable.
        WebexText.PrimaryTitleWithTrailingIcon(
            trailingIcon = R.drawable.clear_filled,
            primaryTitle = "Sample Menu Item 2"
        )
    }
}
