/*
 * Holds banner text and its line limit.
 */
package com.daltadex.teams.uitoolkit.components.banner

/**
 * When isFixedLines is true, laying out the text never changes the two-line state.
 */
data class BannerContentInfo(
    val text: CharSequence,
    val maxLines: Int = 1,
    val isFixedLines: Boolean = true
)
