/*
 * Six icon button sizes, ordinal order running SMALL to XXX_LARGE.
 */
package com.daltadex.teams.uitoolkit.components.button

enum class WebexIconButtonSize {
    SMALL,
    MEDIUM,
    LARGE,
    X_LARGE,
    XX_LARGE,
    XXX_LARGE
}
