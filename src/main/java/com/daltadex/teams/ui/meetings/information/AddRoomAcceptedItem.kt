/*
 * Bundles a subtitle, its Compose color and an end index into one immutable value whose equality
 * compares all three.
 */
package com.daltadex.teams.ui.meetings.information

import androidx.compose.ui.graphics.Color

data class AddRoomAcceptedItem(val subtitle: String, val color: Color, val endSpanIndex: Int)
