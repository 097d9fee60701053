/*
 * Combines a calling hub tab type with the line it shows.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.scf.commonhead.models.CallingHubTabType

data class SelectedTab(
    val tabType: CallingHubTabType,
    val line: SelectedLine
)
