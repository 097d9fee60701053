package com.daltadex.teams.uitoolkit.components.button

/**
 * The color and tone of the background and text
 */
enum class LabelTag {
    /**
     * The preview's first column sets every constant except DEFAULT.
     */
    DEFAULT, COBALT, LIME, SLATE, VIOLET, MINT, PURPLE, ORANGE, GOLD, PINK
}
