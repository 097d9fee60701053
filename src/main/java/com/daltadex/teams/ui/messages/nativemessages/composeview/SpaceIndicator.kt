/*
 * Immutable value pairing a SpaceIndicatorType with icon, content-description and tint Ints.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

data class SpaceIndicator(
    val type: SpaceIndicatorType,
    val iconResId: Int,
    val contentDescription: Int,
    val tint: Int,
)
