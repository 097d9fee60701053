/*
 * Tests SearchViewModel against CoreSearch, which records the registered callback, the config
 * given to initialize and each query text. Each test builds the view model, initializes it,
 * searches and drains the main looper. It then calls the callback with SearchResultsInfo replies
 * as the core would. After another drain, the results and search state are read from the view
 * model's LiveData.
 */
package com.daltadex.teams.ui.search

import android.os.Looper
import com.daltadex.scf.commonhead.models.QueryModifier
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.QueryTypeInfo
import com.daltadex.scf.commonhead.models.SearchConfig
import com.daltadex.scf.commonhead.models.SearchResultsInfo
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModel
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModelCallback
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Searching people: the search view model sends the query to the core and shows its replies. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    /** The core's search bridge, answering from memory instead of the native core. */
    private class CoreSearch : ISearchViewModel() {
        var listener: ISearchViewModelCallback? = null
        var config: SearchConfig? = null
        val queries = mutableListOf<String>()
        /**
         * None of these overrides calls the base class, and unregister only clears the stored
         * callback.
         */
        override fun register(callback: ISearchViewModelCallback) { listener = callback }
        override fun unregister() { listener = null }
        override fun initialize(config: SearchConfig) { this.config = config }
        override fun search(queryText: String, queryType: QueryTypeInfo) { queries += queryText }
        override fun search(queryText: String, modifiers: List<QueryModifier>, queryType: QueryTypeInfo, queryOverwrite: Boolean) {
            queries += queryText
        }
    }

    /**
     * Two results built with the same id and name stand for the same person in the duplicate check
     * below.
     */
    private fun person(id: UUID, name: String) = QueryResult().apply {
        participantId = id
        primaryDisplayInfo = name
    }

    /**
     * reply marks the results as a finished PeopleAndBots answer whose searchId names the query it
     * answers, so a reply can be matched against the current query.
     */
    private fun reply(query: String, vararg results: QueryResult) = SearchResultsInfo().apply {
        queryType = QueryType.PeopleAndBots
        queryResults = results.toList()
        isFinishedSearch = true
        searchId = query
    }

    @Test
    fun queryReachesTheCoreAndItsPeopleRepliesReachTheScreen() {
        val core = CoreSearch()
        val vm = SearchViewModel(core)
        // Constructing the view model is enough to register it as the core's callback.
        assertSame(vm, core.listener)
        vm.initSearchWithQueryType(containsLocalSearch = false)
        assertEquals(true, core.config!!.queryTypes.contains(QueryType.PeopleAndBots))

        vm.search("an")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("an"), core.queries)
        // Until a reply arrives, the people search stays IN_PROGRESS.
        assertEquals(SearchViewModel.SearchState.IN_PROGRESS, vm.peopleAndBotSearchState.value)

        // A reply to an older query is dropped; the current one is shown once per person.
        val ann = UUID.randomUUID()
        core.listener!!.onSearchResultsInfo(reply("a", person(UUID.randomUUID(), "Al")))
        core.listener!!.onSearchResultsInfo(reply("an", person(ann, "Ann"), person(ann, "Ann"), person(UUID.randomUUID(), "Dan")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Ann", "Dan"), vm.peopleAndBotsSearchResult.value!!.map { it.primaryDisplayInfo })
        assertEquals(SearchViewModel.SearchState.COMPLETED, vm.peopleAndBotSearchState.value)
    }

    @Test
    fun bindingToASpaceListsNoTeamSpaceTheUserHasNotJoined() {
        val core = CoreSearch()
        val vm = SearchViewModel(core)
        // The BIND_TO_SPACE action is set before initializing and searching, so the spaces results
        // are filtered for binding.
        vm.action = SearchViewModel.SearchActions.BIND_TO_SPACE
        vm.initSearchWithQueryType(containsLocalSearch = false)
        vm.search("te")
        shadowOf(Looper.getMainLooper()).idle()

        fun space(name: String, team: Boolean, joined: Boolean) = QueryResult().apply {
            conversationId = UUID.randomUUID()
            primaryDisplayInfo = name
            isTeamSpace = team
            isSpaceJoined = joined
        }
        // Worked case: Tea is not a team space and stays though not joined, Team is joined and
        // stays, and Tennis is an unjoined team space and is dropped, leaving Tea and Team. The
        // reply's type is set to In, and its results are read from spacesSearchResult.
        core.listener!!.onSearchResultsInfo(reply("te", space("Tea", false, false), space("Team", true, true), space("Tennis", true, false)).apply {
            queryType = QueryType.In
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Tea", "Team"), vm.spacesSearchResult.value!!.map { it.primaryDisplayInfo })
    }
}
