/*
 * The ten team colours that MULTILINE_COLOR_ORDER cycles through.
 */
package com.daltadex.teams.uitoolkit.components

enum class MultilineTeamColor {
    MINT,
    ORANGE,
    COBALT,
    PINK,
    LIME,
    PURPLE,
    SLATE,
    GOLD,
    VIOLET,
    CYAN
}
