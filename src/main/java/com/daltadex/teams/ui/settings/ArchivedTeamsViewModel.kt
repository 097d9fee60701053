/*
 * Publishes the visible archived teams, sorted by lower-cased name, built from the scfTeams list
 * inherited from TeamsViewModelBase. Changed bricklets have their old entries removed by id and
 * are appended, then the whole list is rebuilt. Both handlers are synchronized, so a rebuild never
 * runs during a replace.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.scf.commonhead.viewmodels.ITeamsViewModel
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.teams.TeamsViewModelBase

import java.util.Locale
import java.util.UUID

class ArchivedTeamsViewModel(scfTeamsVM: ITeamsViewModel) :
    TeamsViewModelBase(scfTeamsVM) {

  @Synchronized
  override fun onTeamBrickletsUpdated() {
    val teamBricklets = mutableListOf<TeamBricklet>().apply {
      addAll(scfTeams)
    }

    scfTeams.filter { it.isArchived && it.isVisible }.let {
      teamBricklets.clear()
      teamBricklets.addAll(it)
    }

    // Lower-cases with the default locale, so "alpha" and "Beta" sort as alpha, beta.
    teamBricklets.sortBy { it.teamName.lowercase(Locale.getDefault()) }

    teamsListResult.postValue(Result.Success(teamBricklets))
  }

  fun unArchivedTeams(teamId: UUID) {
    scfTeamsViewModel.unarchiveTeam(teamId)
  }

  @Synchronized
  override fun onTeamBrickletsChanged(changed: List<TeamBricklet>) {
    val teamBrickletIds: List<UUID> = changed.map { it.teamId }
    removeAllById(teamBrickletIds)

    scfTeams.addAll(changed)

    onTeamBrickletsUpdated()
  }

}
