/*
 * Records edits to a team's name and description and exposes only values that really changed. Each
 * setter ignores a value equal to the current one; any differing value sets a changed flag,
 * including the first non-null one. The flags are never cleared.
 */
package com.daltadex.teams.ui.teams

import androidx.lifecycle.ViewModel

class TeamDetailsUpdateViewModel : ViewModel() {
    var teamNameInput: String? = null
        set(value) {
            if (value == field) {
                return
            }
            isTeamNameInputChanged = true
            field = value
        }
    var isTeamNameInputChanged: Boolean = false

    var teamDescriptionInput: String? = null
        set(value) {
            if (value == field) {
                return
            }
            isTeamDescriptionInputChanged = true
            field = value
        }
    var isTeamDescriptionInputChanged: Boolean = false

    /**
     * Yields null for an unchanged or empty name, so a name cannot be cleared; an empty
     * description is still returned, so a description can be.
     */
    val changedTeamName: String?
        get() = teamNameInput?.run {
            if (isNotEmpty() && isTeamNameInputChanged) {
                teamNameInput
            } else {
                null
            }
        }

    val changedTeamDescription: String?
        get() = teamDescriptionInput?.run {
            if (isTeamDescriptionInputChanged) {
                teamDescriptionInput
            } else {
                null
            }
        }
}
