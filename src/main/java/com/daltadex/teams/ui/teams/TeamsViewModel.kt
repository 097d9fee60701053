package com.daltadex.teams.ui.teams

import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.commonhead.models.CreateTeamInfo
import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.scf.commonhead.viewmodels.ITeamsViewModel
import com.daltadex.teams.model.Result

import java.util.ArrayList
import java.util.Locale
import java.util.UUID

/*
 * TeamsViewModel encapsulates the core logic and data management for a teams screen.
 * It manages teams' data and updates the teams list in response to data changes.
 */
open class TeamsViewModel(
    scfTeamsViewModel: ITeamsViewModel,
) : TeamsViewModelBase(scfTeamsViewModel) {
    var teamName: String = ""
    var teamDescription: String = ""

    /**
     * Create a team with title and subtitle
     */
    fun createTeam(teamName: String, teamSummary: String = "") {
        scfTeamsViewModel.createTeam(teamName, teamSummary)
    }

    /**
     * Create a team with title, subtitle, team category id, selected user contacts and emails
     */
    fun createTeam(
        teamName: String,
        teamSummary: String = "",
        classificationId: UUID,
        contacts: ArrayList<UUID> = ArrayList(),
        emails: ArrayList<String> = ArrayList(),
        isOffice365: Boolean
    ): UUID {
        return scfTeamsViewModel.createTeam(
            teamName, teamSummary, classificationId,
            contacts, emails, isOffice365
        )
    }

    /**
     * Get the create-team info from the shared teams view model.
     */
    fun getCreateTeamInfo(): CreateTeamInfo {
        return scfTeamsViewModel.createTeamInfo
    }

    /**
     * These callbacks change the shared scfTeams list, so they lock on this object. The nested
     * call to onTeamBrickletsUpdated re-enters the same lock.
     */
    @Synchronized
    override fun onTeamBrickletsUpdated() {
        // Invisible teams are removed from scfTeams for good. Archived ones stay in it and are
        // only filtered out of the posted list.
        scfTeams.retainAll { it.isVisible }
        // Lowercasing gives a case-insensitive alphabetical order.
        scfTeams.sortBy { it.teamName.lowercase(Locale.getDefault()) }
        teamsListResult.postValue(Result.Success<List<TeamBricklet>>(scfTeams.filter { !it.isArchived }))
    }

    @Synchronized
    override fun onTeamBrickletsRemoved(removed: List<UUID>) {
        removeAllById(removed)
        onTeamBrickletsUpdated()
    }

    @Synchronized
    override fun onTeamBrickletsChanged(changed: List<TeamBricklet>) {
        // Removing by id first makes a changed bricklet replace its old entry instead of adding a
        // duplicate.
        removeAllById(changed.map { it.teamId })
        scfTeams.addAll(changed)
        onTeamBrickletsUpdated()
    }

}
