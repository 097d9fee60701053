package com.daltadex.teams.uitoolkit.components

/**
 * The weights getFontStyle applies to a FontType.
 */
enum class FontWeight {
    NORMAL,
    MEDIUM,
}
