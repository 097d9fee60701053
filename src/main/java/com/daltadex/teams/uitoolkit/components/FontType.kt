package com.daltadex.teams.uitoolkit.components

/**
 * Text roles that getFontStyle maps to the theme's typography, largest first.
 */
enum class FontType {
    HEADLINE,
    LARGE,
    TITLE,
    BODY,
    CAPTION,
}
