/*
 * Connects a participant-search backend to LiveData. initialize registers this object as the
 * backend's callback, so it must run with a valid call id before any search produces results.
 * searchParticipants marks the state as searching and forwards the query. The backend answers
 * through onSearchResultsChanged, which flattens the grouped results into a raw list and a
 * filtered list. The attendee filter and the last query are kept so that filterByAttendee can
 * re-filter the raw list and onParticipantsChanged can rerun the same search; onCleared
 * unregisters the callback.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.DirectChatParticipantSearchDetails
import com.daltadex.scf.commonhead.models.ExternalParticipant
import com.daltadex.scf.commonhead.models.GroupedParticipantSearchResult
import com.daltadex.scf.commonhead.models.ParticipantSearchResult
import com.daltadex.scf.commonhead.viewmodels.IParticipantSearchViewModel
import com.daltadex.scf.commonhead.viewmodels.IParticipantSearchViewModelCallback
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

open class SearchMeetingParticipantsViewModel : ViewModel, IParticipantSearchViewModelCallback {
    private val directChatViewModel: DirectChatViewModel
    private val scfParticipantSearchViewModel: IParticipantSearchViewModel

    /**
     * Maintain raw results so that even if search has been done without filter we can apply the filter
     *
     */
    private val _participantsResultLiveData = MutableLiveData<List<ParticipantSearchResult>>()
    private val _isInSearchLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    private val _filteredParticipantsLiveData: MutableLiveData<List<ParticipantSearchResult>> =
        MutableLiveData<List<ParticipantSearchResult>>()

    /*
    Maintain filter for the case of freshly loading / refreshing list, Isattendee is null by default
     */
    private var currentAttendeeFilter: Boolean? = null
    /**
     * Last query sent to the backend. onParticipantsChanged resends it, and getInitialList resets
     * it to empty.
     */
    private var searchString: String = ""

    constructor(
        directChatViewModel: DirectChatViewModel,
        scfParticipantSearchViewModel: IParticipantSearchViewModel,
    ) {
        this.directChatViewModel = directChatViewModel
        this.scfParticipantSearchViewModel = scfParticipantSearchViewModel
    }

    val participantsResult: LiveData<List<ParticipantSearchResult>>
        get() = _participantsResultLiveData
    val isInSearch: LiveData<Boolean>
        get() = _isInSearchLiveData
    val filteredParticipants: LiveData<List<ParticipantSearchResult>>
        get() = _filteredParticipantsLiveData

    override fun onCleared() {
        super.onCleared()
        scfParticipantSearchViewModel.unregister()
    }

    fun initialize(callId: UUID) {
        // An invalid id returns here before registration, so no search results will ever be
        // delivered to this object.
        if (isInvalidUuid(callId)) {
            TeamsLogger.debug(
                "DirectChat",
                "callId is NULL UUID, cannot initialize view models"
            )
            return
        }

        directChatViewModel.initialize(callId)
        scfParticipantSearchViewModel.initialize(callId)
        // Registering last means callbacks only start once both collaborators have been
        // initialized with the call id.
        scfParticipantSearchViewModel.register(this)
    }

    fun getInitialList(){
        // searchParticipants posts true, and the postValue(false) below is posted after it, so
        // isInSearch ends up false while the empty-query results load.
        searchParticipants("")
        searchString = ""
        _isInSearchLiveData.postValue(false)
    }

    fun getRestrictedParticipants(meetingContainerId: UUID): List<ExternalParticipant> {
        return scfParticipantSearchViewModel.getRestrictedParticipants(meetingContainerId)
    }

    /*
     * Searches using the text passed
     *
     */
    fun searchParticipants(searchString: String) {
        this.searchString = searchString
        _isInSearchLiveData.postValue(true)
        scfParticipantSearchViewModel.searchParticipants(this.searchString)
    }

    fun resetSearchState() {
        _isInSearchLiveData.postValue(false)
    }

    /*
     * Filter search results by attendee status
     *
     * @param isAttendee - if true, only show attendees
     *                     if false, only show non-attendees
     *                     if null, show all participants
     */
    fun filterByAttendee(isAttendee: Boolean?) {
        currentAttendeeFilter = isAttendee
        applyFilter()
    }

    /**
     * Callers without a list re-filter the last raw results. onSearchResultsChanged passes its
     * list explicitly because postValue updates value only later on the main thread, so the
     * default could still read the previous list.
     */
    private fun applyFilter(
        results: List<ParticipantSearchResult> =
            _participantsResultLiveData.value ?: emptyList()) {

        // Example: with A an attendee and B not, true gives [A], false gives [B], and null passes
        // [A, B] unchanged.
        val filteredList = when (currentAttendeeFilter) {
            true -> results.filter { it.isAttendee }
            false -> results.filter { !it.isAttendee }
            null -> results
        }

        _filteredParticipantsLiveData.postValue(filteredList)
    }

    override fun onSearchResultsChanged(searchResultDetails: DirectChatParticipantSearchDetails) {
        TeamsLogger.debug("DirectChat", "search results: $searchResultDetails")
        val groupedResults: List<GroupedParticipantSearchResult> =
            searchResultDetails.groupedResults
        // Groups are concatenated in their order into one flat list, and the grouping itself is
        // not kept.
        val results = groupedResults.flatMap { it.results }

        // Post raw results
        _participantsResultLiveData.postValue(results)

        // Apply filters only to the just received results
        applyFilter(results)

    }

    /**
     * Reruns the last query so that a change in the participant set refreshes the current results.
     */
    override public fun onParticipantsChanged() {
        searchParticipants(searchString)
    }

    fun isConvergedWebinar(): Boolean {
        return scfParticipantSearchViewModel.isConvergedWebinar()
    }
}
