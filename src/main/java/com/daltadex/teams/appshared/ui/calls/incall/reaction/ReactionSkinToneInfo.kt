/*
 * Immutable value pairing a skin-tone code point string with three Int reaction resources.
 */
package com.daltadex.teams.appshared.ui.calls.incall.reaction

/**
 * Only skinCodePoints has a default (empty), so all three Ints must be supplied.
 */
data class ReactionSkinToneInfo(
    val skinCodePoints: String = "",
    val emojiRes: Int,
    val rawResReaction: Int,
    val rawResPreview: Int
)
