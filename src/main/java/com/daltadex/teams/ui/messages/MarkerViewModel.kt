/*
 * Connects an IMarkerViewModel mention search to the UI. It registers itself as that model's
 * callback and combines people and space results into one mentions event. The caller must run
 * initialize before search, because search does nothing until conversationId holds a valid UUID.
 * People and space results arrive through separate callbacks, and each callback replaces only its
 * own list. onCleared unregisters the callback.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.MarkerConfig
import com.daltadex.scf.commonhead.models.MarkerSearchListItem
import com.daltadex.scf.commonhead.viewmodels.IMarkerViewModel
import com.daltadex.scf.commonhead.viewmodels.IMarkerViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

open class MarkerViewModel(private val scfMarkerViewModel: IMarkerViewModel,
                                        private val mobileSettingsViewModel: MobileSettingsViewModel)
    : ViewModel(), IMarkerViewModelCallback {

    var mentions = SingleLiveEvent<List<MarkerSearchListItem>>()

    /**
     * The two lists are kept apart so that either callback can refresh its half while keeping the
     * other's latest results, even results from an earlier filter.
     */
    private var peopleMentions: List<MarkerSearchListItem> = listOf()
    private var spaceMentions: List<MarkerSearchListItem> = listOf()

    var conversationId = NULL_UUID

    private val isMentionSpacesEnabled: Boolean
        get() {
            return mobileSettingsViewModel.isMentionSpacesEnabled
        }

    fun initialize(conversation: UUID, capitalizeMinLength: Int, lowerCaseMinLength: Int) {
        this.conversationId = conversation
        // Registration comes before initialize, so results triggered by the configuration reach
        // onMarkerSearchResults.
        scfMarkerViewModel.register(this)
        scfMarkerViewModel.initialize(
                MarkerConfig().apply {
                    // Both minimum prefix lengths come from the caller, and returnEmptyResults
                    // means an empty list is reported too, so stale suggestions get replaced.
                    immediateSearch = true
                    minimumCapitializedPrefix = capitalizeMinLength
                    searchLowercasedPrefix = true
                    minimumLowercasedPrefix = lowerCaseMinLength
                    ignoreEmailAddressMatches = true
                    returnEmptyResults = true
                })
    }

    override fun onCleared() {
        scfMarkerViewModel.unregister()
    }

    fun search(filter: String) {
        // Before initialize, or with an invalid id, no search is sent and mentions keeps its last
        // value.
        if (conversationId.isValidUuid()) {
            scfMarkerViewModel.findSearchListItems(conversationId, filter, true)

            // if mention spaces is enabled, search for the spaces
            if (isMentionSpacesEnabled) {
                scfMarkerViewModel.findSpaces(filter)
            }
        }
    }

    fun isUniqueFirstName(firstName: String, participantId: UUID): Boolean {
        return scfMarkerViewModel.isUniqueFirstName(conversationId, firstName, participantId)
    }

    private fun getAllMentions(): MutableList<MarkerSearchListItem> {
        // People come first, then spaces; for example, two people and one space give three items
        // with the space last.
        return peopleMentions.plus(spaceMentions).toMutableList()
    }

    override fun onMarkerSearchResults(searchResults: List<MarkerSearchListItem>) {
        peopleMentions = searchResults
        updateMentionsList()
    }

    override fun onMarkerSpaceSearchResults(searchResults: List<MarkerSearchListItem>) {
        spaceMentions = searchResults
        updateMentionsList()
    }

    private fun updateMentionsList() {
        // Setting a LiveData value must happen on the main thread, so the update is dispatched
        // there whatever thread the callback used. viewModelScope drops pending updates once the
        // model is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            mentions.value = getAllMentions()
        }
    }
}
