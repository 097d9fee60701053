/*
 * Carries whether removing call history records succeeded.
 */
package com.daltadex.teams.ui.calls.callhistory

data class RemoveCallHistoryResult(val result: Boolean)
