/*
 * Connects a shared public-spaces list model to LiveData that the UI observes. The constructor
 * registers this object as the model's callback, and onCleared unregisters it. search and
 * joinSpace send requests, and the replies come back through onGetPublicSpaces and
 * onJoinSpaceCompleted, which post them to the event streams. The last query passed to search
 * decides which empty-state text is shown.
 */
package com.daltadex.teams.ui.spaces.publicspaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.PublicSpacesJoinFailedMessage
import com.daltadex.scf.commonhead.models.SpaceContactCardAction
import com.daltadex.scf.commonhead.models.SpaceContactCardModel
import com.daltadex.scf.commonhead.viewmodels.IPublicSpacesListViewModel
import com.daltadex.scf.commonhead.viewmodels.IPublicSpacesListViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent

class PublicSpacesViewModel(private val scfPublicSpacesList: IPublicSpacesListViewModel) :
    ViewModel(), IPublicSpacesListViewModelCallback {

    /**
     * Only search sets this field; the onGetPublicSpaces parameter with the same name leaves it
     * unchanged.
     */
    private var searchQuery: String? = null

    private val pageSize = 20L

    /**
     * Each posted value pairs the returned cards with the query they answer.
     */
    private val _publicSpacesLiveData =
        SingleLiveEvent<Pair<List<SpaceContactCardModel>, String>>()
    private var _joinedPublicSpaceEvent = SingleLiveEvent<SpaceContactCardModel>()
    private val _joinPublicSpaceErrorEvent = SingleLiveEvent<PublicSpacesJoinFailedMessage>()

    init {
        scfPublicSpacesList.register(this)
    }

    val publicSpacesLiveData: LiveData<Pair<List<SpaceContactCardModel>, String>>
        get() = _publicSpacesLiveData

    val joinedPublicSpace: LiveData<SpaceContactCardModel>
        get() = _joinedPublicSpaceEvent

    val joinPublicSpaceError: LiveData<PublicSpacesJoinFailedMessage>
        get() = _joinPublicSpaceErrorEvent

    /**
     * A successful join posts the card itself, while a failed join posts the model's join-failed
     * message instead.
     */
    override fun onJoinSpaceCompleted(model: SpaceContactCardModel, success: Boolean) {
        if (success) _joinedPublicSpaceEvent.postValue(model)
        else _joinPublicSpaceErrorEvent.postValue(scfPublicSpacesList.joinFailedMessage)
    }

    override fun onGetPublicSpaces(
        publicSpaceContactCards: List<SpaceContactCardModel>,
        searchQuery: String,
        searchQueryChanged: Boolean
    ) {
        _publicSpacesLiveData.postValue(Pair(publicSpaceContactCards, searchQuery))
    }
    override fun onCleared() {
        scfPublicSpacesList.unregister()
        super.onCleared()
    }

    /**
     * A null or empty last query means no search has run yet, so the no-spaces text is used;
     * otherwise the no-results text is used. The !! throws if the chosen text is null.
     */
    fun getEmptyStateLabel(): String = when {
        searchQuery.isNullOrEmpty() -> scfPublicSpacesList.emptyListView.noPublicSpacesText
        else -> scfPublicSpacesList.emptyListView.noSearchResultsText
    }!!

    fun getCreateButtonText(): String = scfPublicSpacesList.emptyListView.createButton.text

    /**
     * Repeating a query sends no new request; for example, search("a") twice fetches one page of
     * 20 only once. The field starts null, so even an empty first query triggers a fetch.
     */
    fun search(query: String) {
        if (query != searchQuery) {
            searchQuery = query
            scfPublicSpacesList.getPublicSpaces(pageSize, query)
        }
    }

    fun joinSpace(contactCard: SpaceContactCardModel) {
        scfPublicSpacesList.joinSpace(contactCard)
    }

    fun sendJoinSpaceActionTelemetry() {
        scfPublicSpacesList.sendActionTelemetry(SpaceContactCardAction.JoinSpace)
    }

    fun sendCopyLinkActionTelemetry() {
        scfPublicSpacesList.sendActionTelemetry(SpaceContactCardAction.CopyLinkToSpace)
    }

    fun sendMessageSpaceActionTelemtry() {
        scfPublicSpacesList.sendActionTelemetry(SpaceContactCardAction.MessageSpace)
    }
}
