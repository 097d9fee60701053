/*
 * Selects the palette in WebexTeamsTheme; only MATERIAL uses the Material colour scheme.
 */
package com.daltadex.teams.uitoolkit.theme

enum class ThemeType {
    SYSTEM_DEFAULT,
    LIGHT,
    DARK,
    JADE,
    JADE_DARK,
    LAVENDER,
    LAVENDER_DARK,
    BRONZE,
    BRONZE_DARK,
    INDIGO,
    INDIGO_DARK,
    ROSE,
    ROSE_DARK,
    MATERIAL
}
