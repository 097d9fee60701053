/*
 * Pairs a call line's numeric id with its display name.
 */
package com.daltadex.teams.ui.calls.callhistory

data class SelectedLine(
    val lineId: Int,
    val lineName: String
)
