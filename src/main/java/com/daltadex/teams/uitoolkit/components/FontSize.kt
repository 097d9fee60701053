/*
 * Six font size steps, declared from SMALL up to XXXLARGE.
 */
package com.daltadex.teams.uitoolkit.components

enum class FontSize {
    SMALL,
    MEDIUM,
    LARGE,
    XLARGE,
    XXLARGE,
    XXXLARGE,
}
