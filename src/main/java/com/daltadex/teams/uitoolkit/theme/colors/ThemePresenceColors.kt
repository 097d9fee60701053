/*
 * Groups four Compose presence colors into one read-only value; as a data class it compares by
 * value.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class ThemePresenceColors(
    val themePresenceBusy: Color,
    val themePresenceDonotdisturb: Color,
    val themePresenceActive: Color,
    val themePresenceAway: Color
)
