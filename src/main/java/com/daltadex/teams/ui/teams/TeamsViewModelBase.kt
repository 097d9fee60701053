/*
 * Keeps a local list of team bricklets in step with an ITeamsViewModel. At construction it
 * registers itself as the callback and loads the current bricklets in a coroutine. Each addition
 * replaces entries that share a teamId, then calls the subclass's onTeamBrickletsUpdated.
 * onCleared cancels those coroutines and unregisters.
 */
package com.daltadex.teams.ui.teams

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.scf.commonhead.viewmodels.ITeamsViewModel
import com.daltadex.scf.commonhead.viewmodels.ITeamsViewModelCallback
import com.daltadex.teams.model.Result
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class TeamsViewModelBase(
    protected val scfTeamsViewModel: ITeamsViewModel
) : ViewModel(), ITeamsViewModelCallback {
    protected val teamsListResult = MutableLiveData<Result<List<TeamBricklet>>>()
    protected val scfTeams: MutableList<TeamBricklet> = ArrayList()

    open val teamsList: MutableLiveData<Result<List<TeamBricklet>>>
        get() = teamsListResult

    init {
        scfTeamsViewModel.register(this)

        // Observers see Loading until something else is posted to teamsListResult.
        teamsListResult.postValue(Result.Loading())
        viewModelScope.launch {
            val currentBricklets = scfTeamsViewModel.teamBricklets
            onTeamBrickletsAdded(currentBricklets)
        }
    }

    override fun onCleared() {
        viewModelScope.coroutineContext.cancel()
        scfTeamsViewModel.unregister()
    }

    /**
     * Synchronized on this instance so the initial load and later callbacks cannot change scfTeams
     * at the same time.
     */
    @Synchronized
    override fun onTeamBrickletsAdded(added: List<TeamBricklet>) {
        val addedIds = added.map { it.teamId }
        // Replacing by teamId keeps one entry per team: if the list holds A and B and the added
        // list holds a newer A, the old A is removed and the list becomes B, A.
        removeAllById(addedIds)
        scfTeams.addAll(added)
        onTeamBrickletsUpdated()
    }

    protected fun removeAllById(ids: List<UUID>) {
        scfTeams.removeAll { ids.contains(it.teamId) }
    }

    abstract fun onTeamBrickletsUpdated()
}
