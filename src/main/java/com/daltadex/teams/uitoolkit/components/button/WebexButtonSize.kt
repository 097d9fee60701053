/*
 * Four button sizes, used to pick text styles and icon sizes.
 */
package com.daltadex.teams.uitoolkit.components.button

enum class WebexButtonSize {
    X_SMALL,
    SMALL,
    MEDIUM,
    LARGE
}
