/*
 * Routes a tap on a search result by the fragment's current page type. Spaces are bound, joined or
 * opened; people are called, messaged or shown as a profile; messages and files jump to the
 * message inside its container. The soft keyboard is hidden only before joining, calling and
 * profile navigation.
 */
package com.daltadex.teams.ui.search

import android.view.View
import com.daltadex.teams.model.Search
import com.daltadex.teams.ui.search.SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES
import com.daltadex.teams.ui.search.SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES
import com.daltadex.teams.ui.search.SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE
import com.daltadex.teams.ui.search.SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES
import com.daltadex.teams.util.UIUtils

suspend fun openSpaceOnClick(search: Search, fragment: SearchViewPagerFragment, searchSpacesAdapter: SearchViewPagerFragment.SearchSpacesAdapter, view: View){
    val spaceId = search.getSpaceId()
    val messageId = search.getMessageId()
    val personId = search.getParticipantId()
    when (fragment.getSearchListPageType()) {
        // Device-binding search is checked first, so a space opens for binding even when it is an
        // unjoined team space.
        SEARCH_LIST_SPACES -> if (fragment.searchViewModel.isSpaceSearchForDeviceBinding()) {
            searchSpacesAdapter.openBindSpace(spaceId)
        } else if (search.isTeamSpace() && !search.isSpaceJoined()) {
            UIUtils.hideSoftKeyboard(searchSpacesAdapter.context, view)
            searchSpacesAdapter.joinTeamSpace(search)
        } else {
            searchSpacesAdapter.openSpace(spaceId)
        }
        SEARCH_LIST_PEOPLE -> if (fragment.searchViewModel.isContactOnlySearch()) {
            UIUtils.hideSoftKeyboard(searchSpacesAdapter.context, view)
            searchSpacesAdapter.clickCallContact(search)
        } else if (search.hasChatCapability() &&
                fragment.scfSettingsViewModel.contactHasMessageCapability(personId.toString())) {
            searchSpacesAdapter.goToSpaceMessage(spaceId, messageId)
        } else {
            UIUtils.hideSoftKeyboard(searchSpacesAdapter.context, view)
            searchSpacesAdapter.goToProfile(personId)
        }
        SEARCH_LIST_MESSAGES, SEARCH_LIST_FILES -> searchSpacesAdapter.goToSpaceMessage(
                spaceId,
                messageId,
                search.getContainerId()
        )
        else -> {}
    }
}
