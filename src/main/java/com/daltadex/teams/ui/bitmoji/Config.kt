/*
 * Holds orientation and size flags, given directly (both default to true) or derived from a
 * Configuration's dp sizes.
 */
package com.daltadex.teams.ui.bitmoji

import android.content.res.Configuration

class Config(
    val isVertical: Boolean = true,
    val isSmall: Boolean = true
) {
    val isHorizontal = !isVertical
    /**
     * Through the Configuration constructor, a square screen such as 400x400dp is horizontal but
     * never small, because both size checks need unequal sides.
     */
    val isSmallHorizontal = !isVertical && isSmall

    // Small means the shorter screen side is at most 360dp
    constructor(configuration: Configuration) : this(
        configuration.screenHeightDp > configuration.screenWidthDp,
        (configuration.screenWidthDp < configuration.screenHeightDp && configuration.screenWidthDp <= 360) ||
            (configuration.screenWidthDp > configuration.screenHeightDp && configuration.screenHeightDp <= 360)
    )
}
