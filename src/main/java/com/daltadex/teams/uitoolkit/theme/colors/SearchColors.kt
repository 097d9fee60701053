/*
 * Holds nine Compose colors for a search field, covering placeholder, text, border and background,
 * with active and disabled variants for some of these.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class SearchColors(
    val searchPlaceholderText: Color,
    val searchText: Color,
    val searchTextActive: Color,
    val searchTextDisabled: Color,
    val searchBorder: Color,
    val searchBorderActive: Color,
    val searchBackgroundDisabled: Color,
    val searchBackground: Color,
    val searchBackgroundActive: Color
)
