/*
 * Holds a total plus the top item's count and its name, which may be null.
 */
package com.daltadex.teams.util

data class TrackingStats(
    val total: Int,
    val topItemName: String?,
    val topItemCount: Int
)
