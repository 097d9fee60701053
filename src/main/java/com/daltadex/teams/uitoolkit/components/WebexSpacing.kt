package com.daltadex.teams.uitoolkit.components

import androidx.compose.ui.unit.dp

/**
 * Spacing steps of the list items, in dp; each name gives its size.
 */
val spacing8 = 8.dp
val spacing10 = 10.dp
val spacing24 = 24.dp
