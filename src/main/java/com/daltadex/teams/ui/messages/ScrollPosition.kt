/*
 * Describes the visible list window by its first and last item indices.
 */
package com.daltadex.teams.ui.messages

interface ScrollPosition {
    val firstVisibleItemIndex: Int
    val lastVisibleItemIndex: Int
}
