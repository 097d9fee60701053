/*
 * Connects the wrapped ISearchViewModel to Android LiveData for a search screen. The caller sets
 * action and hideResolvedContactsWithoutNumber, then calls initSearchWithQueryType, which
 * configures the engine and picks currentQueryTypes. search and its variants debounce a query,
 * record it in lastSearchedValue and start the engine on viewModelScope. The engine answers
 * through the ISearchViewModelCallback methods: these drop results whose searchId is not the last
 * query, append the rest to a per-type list in searchResult, deduplicate it and post it with a
 * SearchState to that type's LiveData. Three flag maps gate paging through searchMore, a shared
 * flow returns one-to-one conversation ids to getOrCreateOneOnOneSpaceId, and mediator getters
 * merge the people and spaces streams.
 */
package com.daltadex.teams.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultAction
import com.daltadex.scf.commonhead.models.QueryResultType
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.QueryTypeInfo
import com.daltadex.scf.commonhead.models.SearchConfig
import com.daltadex.scf.commonhead.models.SearchResultsInfo
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModel
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Registers itself as the engine's callback in init and unregisters in onCleared, so the
 * registration lasts as long as the view model.
 */
open class SearchViewModel internal constructor(
    internal val scfSearchViewModel: ISearchViewModel
) : ViewModel(), ISearchViewModelCallback {
    /**
     * Pairs the result a one-to-one space was requested for with the conversation id the engine
     * reported. getOrCreateOneOnOneSpaceId uses it to pick its own answer out of the shared flow
     * by comparing queryResult.
     */
    internal data class ConversationIdRecord(
        val queryResult: QueryResult,
        val conversationId: UUID
    )

    /**
     * The pending debounced search. search cancels it before launching the next one, so a query
     * still inside its delay is never sent to the engine.
     */
    private var searchJob: Job? = null

    var isQueryLocalContacts = false
    private var isTesting = false

    var isRecentTransferSearchEnabled = false

    var isSearchAndJoin = false

    fun isTesting() = isTesting
    fun setTesting(testing: Boolean) {
        isTesting = testing
    }

    /**
     * BIND_TO_SPACE changes behaviour in search, searchMore, changeCurrentlySearching and both
     * result callbacks, and all of them test it through this predicate.
     */
    fun isSpaceSearchForDeviceBinding() = action == SearchActions.BIND_TO_SPACE

    fun isSpaceSearchForSharing() = action == SearchActions.SHARE_TO_SPACE

    fun isContactOnlySearch() = action == SearchActions.BIND_TO_CONTACT

    fun isContactsAndDevicesOnlySearch() = action == SearchActions.BIND_TO_CONTACT_AND_DEVICES

    fun isSpaceSearchForForwardMessage() = action == SearchActions.FORWARD_TO_SPACE

    fun isMobileGlobalHeaderDeviceSearchEnabled(): Boolean =
        scfSearchViewModel.isMobileGlobalHeaderDeviceSearchEnabled()

    fun isValidEmail(query: String): Boolean = scfSearchViewModel.isValidEmail(query)

    /**
     * True for both organization actions. startSearch uses it to choose the two-argument engine
     * search.
     */
    fun isSearchContactsBySameOrgaization(): Boolean {
        return action == SearchActions.ORGANIZATION_PEOPLE ||
            action == SearchActions.ORGANIZATION_PEOPLE_PHONENUMBER
    }

    /**
     * initSearchWithQueryType copies this into the SearchConfig, so it must be set before that
     * call. Changing it later does not reach the engine until the next initialization.
     */
    var hideResolvedContactsWithoutNumber = false
    /**
     * Builds a SearchConfig for the current action, passes it to scfSearchViewModel.initialize and
     * sets currentQueryTypes, the types each search will request, so action must be set first.
     * containsLocalSearch adds AddressBook for the actions that branch on it, and the other
     * actions ignore it. canFilterSmsNumber reaches the config only for DEFAULT, BIND_TO_CONTACT
     * and DEFAULT_PHONENUMBER.
     */
    fun initSearchWithQueryType(
        containsLocalSearch: Boolean,
        canFilterSmsNumber: Boolean = false
    ) {
        TeamsLogger.debug(TAG, " init search, contains local contact: $containsLocalSearch")

        val searchConfig = SearchConfig()
        searchConfig.initialSearchLimit = 20
        searchConfig.searchServerDelay = 650
        searchConfig.supportsPhoneNumberValidation = true
        searchConfig.hideResolvedContactsWithoutNumber = hideResolvedContactsWithoutNumber

        // The config lists every type the engine is set up for, while currentQueryTypes is what
        // each search asks for. For example, DEFAULT configures eight types but, without local
        // search, requests only PeopleAndBots and People. searchMore also ignores types outside
        // currentQueryTypes.
        when (action) {
            SearchActions.DEFAULT -> {
                searchConfig.queryTypes = arrayListOf(
                    QueryType.PeopleAndBots,
                    QueryType.People,
                    QueryType.AddressBook,
                    QueryType.Spaces,
                    QueryType.Messages,
                    QueryType.Files,
                    QueryType.Devices,
                    QueryType.MeetingRooms
                )
                searchConfig.canSearchPhoneNumber = action != SearchActions.DEFAULT
                searchConfig.canFilterSmsCapability = canFilterSmsNumber
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = if (containsLocalSearch) {
                    arrayListOf(QueryType.PeopleAndBots, QueryType.People, QueryType.AddressBook)
                } else {
                    arrayListOf(QueryType.PeopleAndBots, QueryType.People)
                }
            }

            SearchActions.BIND_TO_CONTACT -> {
                searchConfig.queryTypes = arrayListOf(
                    QueryType.PeopleAndBots,
                    QueryType.People,
                    QueryType.AddressBook,
                    QueryType.Spaces,
                    QueryType.Messages,
                    QueryType.Files,
                    QueryType.Devices,
                    QueryType.MeetingRooms
                )

                searchConfig.canSearchPhoneNumber = action != SearchActions.DEFAULT
                searchConfig.canFilterSmsCapability = canFilterSmsNumber
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = if (containsLocalSearch) {
                    arrayListOf(QueryType.PeopleAndBots, QueryType.People, QueryType.AddressBook)
                } else {
                    arrayListOf(QueryType.PeopleAndBots, QueryType.People)
                }
            }

            // Both space actions search only QueryType.In. Assigning currentQueryType replaces
            // currentQueryTypes with [In] through its setter.
            SearchActions.BIND_TO_SPACE, SearchActions.SHARE_TO_SPACE -> {
                searchConfig.canSearchPhoneNumber = false
                searchConfig.queryTypes = arrayListOf(QueryType.In)
                scfSearchViewModel.initialize(searchConfig)
                currentQueryType = QueryType.In
            }

            // This branch sets neither canSearchPhoneNumber nor canFilterSmsCapability, so both
            // keep the values SearchConfig starts with.
            SearchActions.BIND_TO_CONTACT_AND_DEVICES -> {
                searchConfig.queryTypes = arrayListOf(
                    QueryType.PeopleAndBots,
                    QueryType.People,
                    QueryType.AddressBook,
                    QueryType.Devices
                )
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = if (containsLocalSearch) {
                    arrayListOf(QueryType.PeopleAndBots, QueryType.People, QueryType.AddressBook)
                } else {
                    arrayListOf(QueryType.PeopleAndBots, QueryType.People)
                }
            }

            SearchActions.FORWARD_TO_SPACE -> {
                searchConfig.canSearchPhoneNumber = false

                searchConfig.queryTypes = arrayListOf(QueryType.People, QueryType.Spaces)
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = arrayListOf(QueryType.People, QueryType.Spaces)
            }

            SearchActions.ORGANIZATION_PEOPLE,
            SearchActions.ORGANIZATION_PEOPLE_PHONENUMBER -> {
                // True only for ORGANIZATION_PEOPLE_PHONENUMBER, the second action sharing this
                // branch.
                searchConfig.canSearchPhoneNumber = action != SearchActions.ORGANIZATION_PEOPLE
                searchConfig.queryTypes =
                    arrayListOf(QueryType.OrganizationPeople)
                scfSearchViewModel.initialize(searchConfig)
                currentQueryType = QueryType.OrganizationPeople
            }

            // Unlike the other people-style branches, this one requests Devices whether or not
            // local search is included, and it does not configure MeetingRooms.
            SearchActions.TRANSFER_CONF -> {
                searchConfig.queryTypes = arrayListOf(
                    QueryType.PeopleAndBots,
                    QueryType.People,
                    QueryType.AddressBook,
                    QueryType.Spaces,
                    QueryType.Messages,
                    QueryType.Files,
                    QueryType.Devices
                )
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = if (containsLocalSearch) {
                    arrayListOf(
                        QueryType.PeopleAndBots,
                        QueryType.People,
                        QueryType.AddressBook,
                        QueryType.Devices
                    )
                } else {
                    arrayListOf(
                        QueryType.PeopleAndBots,
                        QueryType.People,
                        QueryType.Devices
                    )
                }
            }

            SearchActions.MEETING_ROOM -> {
                searchConfig.canSearchPhoneNumber = false
                searchConfig.queryTypes = arrayListOf(QueryType.MeetingRooms)
                scfSearchViewModel.initialize(searchConfig)
                currentQueryType = QueryType.MeetingRooms
            }

            SearchActions.INVITE_PAIRABLE_DEVICES -> {
                searchConfig.canSearchPhoneNumber = false
                searchConfig.queryTypes = arrayListOf(QueryType.PairableDevices)
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = arrayListOf(QueryType.PairableDevices)
                currentQueryType = QueryType.PairableDevices
            }

            SearchActions.INVITE_PEOPLE_AND_BOTS -> {
                searchConfig.canSearchPhoneNumber = false
                searchConfig.queryTypes = arrayListOf(QueryType.PeopleAndBots)
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = arrayListOf(QueryType.PeopleAndBots)
                currentQueryType = QueryType.PeopleAndBots
            }

            SearchActions.ADD_TO_SECTION -> {
                searchConfig.canSearchPhoneNumber = false
                searchConfig.queryTypes = arrayListOf(QueryType.PeopleAndBots, QueryType.Spaces)
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = arrayListOf(QueryType.PeopleAndBots, QueryType.Spaces)
            }

            SearchActions.DEFAULT_PHONENUMBER -> {
                searchConfig.queryTypes = arrayListOf(
                    QueryType.PeopleAndBots,
                    QueryType.People,
                    QueryType.AddressBook,
                    QueryType.Spaces,
                    QueryType.Messages,
                    QueryType.Files,
                    QueryType.Devices,
                    QueryType.MeetingRooms
                )
                // Inside this branch the comparison is true, so phone-number search is on for
                // DEFAULT_PHONENUMBER. The same expression in the DEFAULT branch yields false.
                searchConfig.canSearchPhoneNumber = action != SearchActions.DEFAULT
                searchConfig.canFilterSmsCapability = canFilterSmsNumber
                scfSearchViewModel.initialize(searchConfig)
                currentQueryTypes = if (containsLocalSearch) {
                    arrayListOf(QueryType.PeopleAndBots, QueryType.People, QueryType.AddressBook)
                } else {
                    arrayListOf(QueryType.PeopleAndBots, QueryType.People)
                }
            }
        }
        TeamsLogger.debug(TAG, "Action: $action queryTypes: ${searchConfig.queryTypes}")
    }

    /**
     * Seeds the three paging flags for seven types only: not searching, more results assumed, not
     * waiting. OrganizationPeople, Devices, MeetingRooms, PairableDevices and the rest start
     * absent. searchMore compares with == false and == true, so an absent key reads as null and
     * blocks paging for that type until the flags are written by changeCurrentlySearching or the
     * result callbacks.
     */
    private fun resetHashMaps() {
        val initValues = arrayOf(
            QueryType.PeopleAndBots,
            QueryType.People,
            QueryType.AddressBook,
            QueryType.Messages,
            QueryType.Spaces,
            QueryType.Files,
            QueryType.In
        )

        for (initValue in initValues) {
            currentlySearching[initValue] = false
            areMoreResults[initValue] = true
            waitingForMoreResults[initValue] = false
        }
    }

    /**
     * These are per-type flags that searchMore reads together. currentlySearching is set while a
     * searchMore request is out. areMoreResults mirrors the engine's isMoreResults.
     * waitingForMoreResults is true while the engine reports the search as unfinished.
     */
    private val currentlySearching = ConcurrentHashMap<QueryType, Boolean>()
    private val areMoreResults = ConcurrentHashMap<QueryType, Boolean>()
    private val waitingForMoreResults = ConcurrentHashMap<QueryType, Boolean>()

    /**
     * Accumulated results per type for the last query. Each callback appends to the stored list,
     * and postValue replaces it with the deduplicated list. clearSearchMap replaces the whole map.
     */
    private var searchResult = HashMap<QueryType, ArrayList<QueryResult>>()

    // Live Data lastSearchedValue
    val lastSearchedValue = MutableLiveData("")

    /**
     * Resets the paging flags and the stored results. lastSearchedValue is set with setValue, so
     * this must run on the main thread. From then on, callbacks whose searchId differs from the
     * new value are dropped.
     */
    open fun clearSearchMap() {
        resetHashMaps()
        lastSearchedValue.value = ""

        searchResult = HashMap<QueryType, ArrayList<QueryResult>>()
    }

    /**
     * Also posts an empty list to every result LiveData. The state LiveData keep their values, so
     * pair this with resetSearchState when the states should return to INITIAL.
     */
    open fun clearSearchResult() {
        clearSearchMap()
        organizationPeopleResult.postValue(ArrayList())
        oneToOneAndRoomResult.postValue(ArrayList())
        peopleAndBotsSearchResult.postValue(ArrayList())
        peopleSearchResult.postValue(ArrayList())
        addressBookSearchResult.postValue(ArrayList())
        spacesSearchResult.postValue(ArrayList())
        messagesSearchResult.postValue(ArrayList())
        filesSearchResult.postValue(ArrayList())
        devicesSearchResult.postValue(ArrayList())
        pairableDevicesSearchResult.postValue(ArrayList())
        meetingRoomsSearchResult.postValue(ArrayList())
        unknownSearchResult.postValue(ArrayList())
    }

    /**
     * Posts INITIAL to each per-type state. unknownSearchResult has no state LiveData, so nothing
     * is reset for it.
     */
    open fun resetSearchState() {
        organizationPeopleSearchState.postValue(SearchState.INITIAL)
        oneToOneAndRoomState.postValue(SearchState.INITIAL)
        peopleAndBotSearchState.postValue(SearchState.INITIAL)
        peopleSearchState.postValue(SearchState.INITIAL)
        addressBookSearchState.postValue(SearchState.INITIAL)
        spacesSearchState.postValue(SearchState.INITIAL)
        messagesSearchState.postValue(SearchState.INITIAL)
        filesSearchState.postValue(SearchState.INITIAL)
        devicesSearchState.postValue(SearchState.INITIAL)
        meetingRoomsSearchState.postValue(SearchState.INITIAL)
        pairableDevicesSearchState.postValue(SearchState.INITIAL)
    }

    /**
     * One result LiveData per type, fed by postValue. Each receives a fresh copy, so later appends
     * to the stored list do not change what observers already hold.
     */
    open val organizationPeopleResult = MutableLiveData<List<QueryResult>>()

    open val oneToOneAndRoomResult = MutableLiveData<List<QueryResult>>()

    open val peopleAndBotsSearchResult = MutableLiveData<List<QueryResult>>()

    open val peopleSearchResult = MutableLiveData<List<QueryResult>>()

    open val addressBookSearchResult = MutableLiveData<List<QueryResult>>()

    open val spacesSearchResult = MutableLiveData<List<QueryResult>>()

    open val messagesSearchResult = MutableLiveData<List<QueryResult>>()

    open val filesSearchResult = MutableLiveData<List<QueryResult>>()

    open val devicesSearchResult = MutableLiveData<List<QueryResult>>()

    open val pairableDevicesSearchResult = MutableLiveData<List<QueryResult>>()

    open val meetingRoomsSearchResult = MutableLiveData<List<QueryResult>>()

    open val unknownSearchResult = MutableLiveData<List<QueryResult>>()

    /**
     * Per-type progress. search posts IN_PROGRESS for the requested types. postValue posts
     * COMPLETED or COMPLETED_NO_RESULT once the engine reports the search finished. Spaces and In
     * share spacesSearchState.
     */
    open val organizationPeopleSearchState = MutableLiveData<SearchState>()

    open val oneToOneAndRoomState = MutableLiveData<SearchState>()

    open val peopleAndBotSearchState = MutableLiveData<SearchState>()

    open val peopleSearchState = MutableLiveData<SearchState>()

    open val addressBookSearchState = MutableLiveData<SearchState>()

    open val spacesSearchState = MutableLiveData<SearchState>()

    open val messagesSearchState = MutableLiveData<SearchState>()

    open val filesSearchState = MutableLiveData<SearchState>()

    open val devicesSearchState = MutableLiveData<SearchState>()

    open val meetingRoomsSearchState = MutableLiveData<SearchState>()

    open val pairableDevicesSearchState = MutableLiveData<SearchState>()

    enum class ResultType(val resultSize: Int) {
        UNKNOWN(-1),
        EMPTY(0),
        FULL(1)
    }

    /**
     * Only COMPLETED and COMPLETED_NO_RESULT mark the search as finished, and isMoreResults is
     * false for every value. The combined-state getters below reduce pairs of these values.
     */
    enum class SearchState(
        val isSearchFinished: Boolean,
        val isMoreResults: Boolean,
        val resultType: ResultType
    ) {
        INITIAL(false, false, ResultType.UNKNOWN),
        STARTED(false, false, ResultType.EMPTY),
        IN_PROGRESS(false, false, ResultType.FULL),
        COMPLETED(true, false, ResultType.FULL),
        COMPLETED_NO_RESULT(true, false, ResultType.EMPTY)
    }

    // Stores the current query type SearchViewModel is waiting for a response for
    var currentQueryTypes = arrayListOf(
        QueryType.PeopleAndBots,
        QueryType.People,
        QueryType.AddressBook
    )
    /**
     * Assigning this replaces currentQueryTypes with a one-element list of the value. The
     * single-type branches of initSearchWithQueryType use it.
     */
    var currentQueryType = QueryType.PeopleAndBots
        set(value) {
            currentQueryTypes = arrayListOf(value)
        }

    /**
     * Selects the branch in initSearchWithQueryType and drives the is* predicates above.
     */
    enum class SearchActions {
        DEFAULT,
        DEFAULT_PHONENUMBER,
        BIND_TO_SPACE,
        SHARE_TO_SPACE,
        BIND_TO_CONTACT,
        FORWARD_TO_SPACE,
        ORGANIZATION_PEOPLE,
        ORGANIZATION_PEOPLE_PHONENUMBER,
        TRANSFER_CONF,
        MEETING_ROOM,
        BIND_TO_CONTACT_AND_DEVICES,
        ADD_TO_SECTION,
        INVITE_PAIRABLE_DEVICES,
        INVITE_PEOPLE_AND_BOTS
    }

    /**
     * The is* predicates and search read this on every call, so changing it mid-session changes
     * filtering and gating at once. The engine's configuration changes only on the next
     * initSearchWithQueryType.
     */
    var action: SearchActions = SearchActions.DEFAULT

    /**
     * Carries conversation ids from onOneToOneSpaceAvailable to getOrCreateOneOnOneSpaceId. With
     * no replay, a record emitted while nobody collects is dropped. The extra buffer of 25 lets
     * emit return without waiting for a slow collector until 25 records are queued.
     */
    private val flow = MutableSharedFlow<ConversationIdRecord>(extraBufferCapacity = 25)

    /**
     * This block comes after every property it touches. Kotlin runs initializers in order, so the
     * flag maps exist before resetHashMaps fills them, and all LiveData and the flow exist before
     * register lets the engine call back.
     */
    init {
        resetHashMaps()
        scfSearchViewModel.register(this)
    }

    /**
     * Runs inside searchJob, and the delay is the debounce. If search is called again within
     * SEARCH_DELAY, the job is cancelled during the delay and this query never reaches the engine.
     * For example, quickly typing a, ab, abc sends ab at once (it skips the delay) and then only
     * abc, 250 ms after the last keystroke.
     */
    private suspend fun startSearch(
        specificQueryType: QueryType,
        query: String
    ) {
        // Two-character queries are sent without the debounce delay
        if (query.length != 2) {
            delay(
                SEARCH_DELAY
            )
        }

        // Only searchPeopleAndBotsWithRecents, searchPairableDevicesWithRecents and
        // searchOrganizationPeople pass a specific type; it goes to the engine's
        // searchPeopleAndBots with that type. QueryType.Unknown means the whole currentQueryTypes
        // list is searched.
        if (specificQueryType != QueryType.Unknown) {
            TeamsLogger.debug(TAG, "Searching people and bots...")
            scfSearchViewModel.searchPeopleAndBots(query, specificQueryType)
        } else {
            val queryTypeInfo = QueryTypeInfo()
            queryTypeInfo.types = currentQueryTypes

            TeamsLogger.debug(TAG, " Searching [$currentQueryTypes] ...")
            // Organization actions use the two-argument engine search. Every other action uses the
            // four-argument form with an empty list and true.
            if (isSearchContactsBySameOrgaization()) {
                scfSearchViewModel.search(query, queryTypeInfo)
            } else {
                scfSearchViewModel.search(
                    query,
                    arrayListOf(),
                    queryTypeInfo,
                    true
                )
            }
        }
    }

    /**
     * Maps a type to its state LiveData. Spaces and In share one, and types without a state, such
     * as Unknown, are ignored.
     */
    private fun updateStateProgress(queryType: QueryType, state: SearchState) {
        when (queryType) {
            QueryType.OrganizationPeople -> {
                organizationPeopleSearchState.postValue(state)
            }
            QueryType.OneToOneAndRoom -> {
                oneToOneAndRoomState.postValue(state)
            }
            QueryType.PeopleAndBots -> {
                peopleAndBotSearchState.postValue(state)
            }

            QueryType.People -> {
                peopleSearchState.postValue(state)
            }

            QueryType.AddressBook -> {
                addressBookSearchState.postValue(state)
            }

            QueryType.Spaces, QueryType.In -> {
                spacesSearchState.postValue(state)
            }

            QueryType.Messages -> {
                messagesSearchState.postValue(state)
            }

            QueryType.Files -> {
                filesSearchState.postValue(state)
            }

            QueryType.Devices -> {
                devicesSearchState.postValue(state)
            }
            QueryType.PairableDevices -> {
                pairableDevicesSearchState.postValue(state)
            }

            QueryType.MeetingRooms -> {
                meetingRoomsSearchState.postValue(state)
            }

            else -> {
            }
        }
    }

    /**
     * Public entry point that searches every type in currentQueryTypes.
     */
    open fun search(
        query: String,
        isTabSwitch: Boolean = false,
        enableRecents: Boolean = false
    ) = search(query, QueryType.Unknown, isTabSwitch, enableRecents)

    /**
     * Order matters here. The paging flags are cleared and the early exits are checked before
     * lastSearchedValue is overwritten, because both compare against the previous query. This must
     * run on the main thread because lastSearchedValue is set with setValue.
     */
    private fun search(
        query: String,
        specificQueryType: QueryType,
        isTabSwitch: Boolean,
        enableRecents: Boolean = false,
    ) {
        TeamsLogger.debug(TAG, " Called search at start")

        // A new query blocks paging for the requested types until its first result callback writes
        // areMoreResults again. Repeating the same query keeps the flags.
        if (query != lastSearchedValue.value) {
            currentQueryTypes.forEach {
                areMoreResults[it] = false
            }
        }

        // A blank query after a blank query does nothing, unless recents are wanted or the action
        // is BIND_TO_SPACE, which searches even with no text.
        if (!enableRecents && query.isNullOrBlank() &&
            lastSearchedValue.value.isNullOrBlank() && !isSpaceSearchForDeviceBinding()
        ) {
            return
        }

        // On a tab switch back to an unchanged query, if any requested type already holds results,
        // this posts COMPLETED to the people-and-bots state (whichever type matched) and returns
        // without a new search.
        if (query == lastSearchedValue.value && !isSpaceSearchForDeviceBinding() && isTabSwitch) {
            currentQueryTypes.forEach {
                if (searchResult[it]?.isNotEmpty() == true) {
                    peopleAndBotSearchState.postValue(SearchState.COMPLETED)
                    return
                }
            }
        }

        // From here on, callbacks are accepted only when their searchId equals this query.
        lastSearchedValue.value = query

        // Requested types show IN_PROGRESS until postValue reports them finished.
        currentQueryTypes.forEach {
            updateStateProgress(it, SearchState.IN_PROGRESS)
        }

        searchJob?.cancel()

        // Launched on viewModelScope, so clearing the view model also cancels a pending search.
        searchJob = viewModelScope.launch {
            startSearch(specificQueryType, query)
        }

        viewModelScope.launch(Dispatchers.IO) {
            searchJob?.join()
        }
    }

    /**
     * Despite its name, this passes QueryType.Unknown, so startSearch searches all of
     * currentQueryTypes. It also always behaves as a tab switch.
     */
    open fun searchPeopleAndBots(
        query: String,
        enableRecents: Boolean = false
    ) = search(query, QueryType.Unknown, isTabSwitch = true, enableRecents = enableRecents)

    open fun searchPeopleAndBotsWithRecents(query: String) = search(
        query,
        QueryType.PeopleAndBots,
        isTabSwitch = true,
        enableRecents = true
    )

    open fun searchPairableDevicesWithRecents(query: String) = search(
        query,
        QueryType.PairableDevices,
        isTabSwitch = true,
        enableRecents = true
    )

    open fun searchOrganizationPeople(
        query: String,
        enableRecents: Boolean = false
    ) = search(
        query,
        QueryType.OrganizationPeople,
        isTabSwitch = true,
        enableRecents = enableRecents
    )

    /**
     * Asks the engine for the next page of one type. It is skipped for types not in
     * currentQueryTypes and for a blank last query (except for BIND_TO_SPACE). It also waits until
     * the type is idle, has more results and is no longer waiting on an unfinished search.
     */
    open fun searchMore(queryType: QueryType) {
        TeamsLogger.debug(TAG, " searchMore Invoked with queryType $queryType")
        if (currentQueryTypes.contains(queryType)) {
            if (lastSearchedValue.value.isNullOrBlank() && !isSpaceSearchForDeviceBinding()) return

            if (currentlySearching[queryType] == false && areMoreResults[queryType] == true &&
                waitingForMoreResults[queryType] == false
            ) {
                TeamsLogger.debug("OnSearchMoreInvoked", queryType.toString())

                // The type is marked busy before the request, so further calls are skipped while
                // the request is out. onSearchMoreResultsInfo clears the flag.
                changeCurrentlySearching(queryType, true)
                scfSearchViewModel.searchMore(queryType)
            }
        }
    }

    /**
     * Sets the busy flag for every requested type.
     */
    open fun changeCurrentlySearching(state: Boolean) {
        currentQueryTypes.forEach {
            changeCurrentlySearching(it, state)
        }
    }

    /**
     * For BIND_TO_SPACE, the flag of QueryType.In is written whatever queryType is, since that
     * action searches only In.
     */
    open fun changeCurrentlySearching(queryType: QueryType, state: Boolean) {
        synchronized(this) {
            if (isSpaceSearchForDeviceBinding()) {
                currentlySearching[QueryType.In] = state
            } else {
                currentlySearching[queryType] = state
            }
        }
    }

    /**
     * Handles a search page. Results for a query other than lastSearchedValue are discarded before
     * any flag changes. The rest are appended to the stored list for the type, so successive
     * callbacks for one query accumulate, and postValue then deduplicates and publishes them.
     * currentlySearching is not touched here.
     */
    override fun onSearchResultsInfo(searchResultsInfo: SearchResultsInfo) {
        val queryType = searchResultsInfo.queryType
        val queryResults = searchResultsInfo.queryResults
        val isFinishedSearch = searchResultsInfo.isFinishedSearch
        val moreResults = searchResultsInfo.isMoreResults
        val searchId = searchResultsInfo.searchId

        TeamsLogger.info(TAG, "QueryType = $queryType, Results size = ${queryResults.size}, isFinishedSearch = " +
            "$isFinishedSearch, isMoreResults = $moreResults. Search Results Last Searched" +
            ": $queryType. Are More Results $queryType, " + moreResults)

        if (lastSearchedValue.value != searchId) return

        // The type stays waiting while the engine says the search is unfinished, which blocks
        // searchMore for it.
        waitingForMoreResults[queryType] = !isFinishedSearch
        areMoreResults[queryType] = moreResults

        val currentResultList = searchResult[queryType] ?: ArrayList()
        synchronized(this) {
            // For BIND_TO_SPACE, team spaces are kept only if already joined, and every other
            // result passes.
            if (isSpaceSearchForDeviceBinding()) {
                currentResultList.addAll(queryResults.filter { q ->
                    if (q.isTeamSpace) {
                        q.isSpaceJoined
                    } else {
                        true
                    }
                })
            } else {
                currentResultList.addAll(queryResults)
            }
        }

        postValue(queryType, currentResultList, isFinishedSearch)
    }

    /**
     * Handles a page requested by searchMore and applies the same query check. An empty,
     * unfinished page is then ignored outright, leaving currentlySearching set. No further
     * searchMore is sent until a page with results, or a finished one, arrives.
     */
    override fun onSearchMoreResultsInfo(searchResultsInfo: SearchResultsInfo) {
        val queryType = searchResultsInfo.queryType
        val queryResults = searchResultsInfo.queryResults
        val isFinishedSearch = searchResultsInfo.isFinishedSearch
        val moreResults = searchResultsInfo.isMoreResults
        val searchId = searchResultsInfo.searchId

        TeamsLogger.debug(
            TAG,
            "onSearchMoreResultsInfo QueryType: $queryType size: ${queryResults.size} isFinishedSearch: $isFinishedSearch isMoreResults:$moreResults"
        )

        if (lastSearchedValue.value != searchId) return

        if (queryResults.isEmpty() && !isFinishedSearch) {
            return
        }

        // Clearing currentlySearching reopens the gate that searchMore set.
        waitingForMoreResults[queryType] = !isFinishedSearch
        areMoreResults[queryType] = moreResults
        currentlySearching[queryType] = false

        val currentResultList = searchResult[queryType] ?: ArrayList()
        synchronized(this) {
            if (isSpaceSearchForDeviceBinding()) {
                // Unlike onSearchResultsInfo, this keeps only joined spaces for BIND_TO_SPACE,
                // whether they are team spaces or not.
                currentResultList.addAll(queryResults.filter { q -> q.isSpaceJoined })
            } else {
                currentResultList.addAll(queryResults)
            }
        }
        postValue(queryType, currentResultList, isFinishedSearch)
    }

    /**
     * Deduplicates people results by the pair (participantId, hit string), keeping the first
     * occurrence and the original order. When isRecentTransferSearchEnabled is off, the hit string
     * is the same constant for every entry, so this is plain per-participant deduplication. When
     * it is on, the first secondary hit is used: a participant matched once by hit a and once by
     * hit b stays twice, while a second hit-a entry is dropped.
     */
    private fun getParticipantDistinctList(
        existingList: ArrayList<QueryResult>
    ): ArrayList<QueryResult> {
        val distinctCheckSet = HashSet<Pair<UUID, String>>()
        return existingList.fold(mutableListOf<QueryResult>(), { accumulator, resultEntry ->
            val hitString = if (isRecentTransferSearchEnabled) {
                resultEntry.secondaryHitPositions.firstOrNull()?.hitString ?: ""
            } else {
                ""
            }

            if (distinctCheckSet.add(Pair(resultEntry.participantId, hitString))) {
                accumulator.add(resultEntry)
            }

            return@fold accumulator
        }).toCollection(ArrayList())
    }

    /**
     * Publishes the accumulated list of one type. It deduplicates by the key that identifies that
     * kind of result, stores the deduplicated list back in searchResult and posts a copy. When the
     * engine reports the search finished, it posts COMPLETED_NO_RESULT or COMPLETED depending on
     * whether the list is empty. Unfinished pages update the list but leave the state as it was.
     */
    private fun postValue(
        queryType: QueryType,
        ext: ArrayList<QueryResult>,
        isFinishedSearch: Boolean
    ) {
        when (queryType) {
            QueryType.OrganizationPeople -> {
                // distinctBy keeps the first entry per participantId, so later pages cannot
                // replace an earlier match.
                val distinctList = ext.distinctBy { it.participantId }.toCollection(ArrayList())

                searchResult[queryType] = distinctList
                organizationPeopleResult.postValue(ArrayList(distinctList))
                if (isFinishedSearch) {
                    if (distinctList.isEmpty()) {
                        organizationPeopleSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        organizationPeopleSearchState.postValue(SearchState.COMPLETED)
                    }
                }
            }
            QueryType.OneToOneAndRoom -> {
                val distinctList = ext.distinctBy { it.conversationId }.toCollection(ArrayList())

                searchResult[queryType] = distinctList
                oneToOneAndRoomResult.postValue(ArrayList(distinctList))
                if (isFinishedSearch) {
                    if (distinctList.isEmpty()) {
                        oneToOneAndRoomState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        oneToOneAndRoomState.postValue(SearchState.COMPLETED)
                    }
                }
            }
            QueryType.PeopleAndBots -> {
                val distinctList = getParticipantDistinctList(ext)

                searchResult[queryType] = distinctList
                peopleAndBotsSearchResult.postValue(ArrayList(distinctList))
                if (isFinishedSearch) {
                    if (distinctList.isEmpty()) {
                        peopleAndBotSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        peopleAndBotSearchState.postValue(SearchState.COMPLETED)
                    }
                }
            }

            // Same deduplication as PeopleAndBots, but here the state is posted before the list.
            QueryType.People -> {
                val distinctList = getParticipantDistinctList(ext)

                searchResult[queryType] = distinctList
                if (isFinishedSearch) {
                    if (distinctList.isEmpty()) {
                        peopleSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        peopleSearchState.postValue(SearchState.COMPLETED)
                    }
                }
                peopleSearchResult.postValue(ArrayList(distinctList))
            }
            // Deduplicated twice with the same key, once to store and once to post. Testing
            // emptiness on ext gives the same answer as on the deduplicated list, because
            // distinctBy returns an empty list only for empty input.
            QueryType.AddressBook -> {
                searchResult[queryType] = ext.distinctBy { it.participantId }.toCollection(ArrayList())
                addressBookSearchResult.postValue(ArrayList(ext.distinctBy { it.participantId }))
                if (isFinishedSearch) {
                    if (ext.isEmpty()) {
                        addressBookSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        addressBookSearchState.postValue(SearchState.COMPLETED)
                    }
                }
            }

            QueryType.Spaces, QueryType.In -> {
                val distinctList = ext.distinctBy { it.conversationId }.toCollection(ArrayList())

                searchResult[queryType] = distinctList
                spacesSearchResult.postValue(ArrayList(distinctList))
                if (isFinishedSearch) {
                    if (distinctList.isEmpty()) {
                        spacesSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        spacesSearchState.postValue(SearchState.COMPLETED)
                    }
                }
            }
            // Messages and Files both key on messageId.
            QueryType.Messages -> {
                val distinctList = ext.distinctBy { it.messageId }.toCollection(ArrayList())

                searchResult[queryType] = distinctList
                messagesSearchResult.postValue(ArrayList(distinctList))
                if (isFinishedSearch) {
                    if (distinctList.isEmpty()) {
                        messagesSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        messagesSearchState.postValue(SearchState.COMPLETED)
                    }
                }
            }
            QueryType.Files -> {
                val distinctList = ext.distinctBy { it.messageId }.toCollection(ArrayList())

                searchResult[queryType] = distinctList
                filesSearchResult.postValue(ArrayList(distinctList))
                if (isFinishedSearch) {
                    if (distinctList.isEmpty()) {
                        filesSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        filesSearchState.postValue(SearchState.COMPLETED)
                    }
                }
            }
            // Devices and PairableDevices both key on auxiliaryDeviceId.
            QueryType.Devices -> {
                val distinctList = ext.distinctBy { it.auxiliaryDeviceId }.toCollection(ArrayList())

                searchResult[queryType] = distinctList
                devicesSearchResult.postValue(ArrayList(distinctList))
                if (isFinishedSearch) {
                    if (distinctList.isEmpty()) {
                        devicesSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        devicesSearchState.postValue(SearchState.COMPLETED)
                    }
                }
            }

            QueryType.MeetingRooms -> {
                val distinctList = ext.distinctBy { it.meetingRoomId }.toCollection(ArrayList())

                searchResult[queryType] = distinctList
                meetingRoomsSearchResult.postValue(ArrayList(distinctList))
                if (isFinishedSearch) {
                    if (distinctList.isEmpty()) {
                        meetingRoomsSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        meetingRoomsSearchState.postValue(SearchState.COMPLETED)
                    }
                }
            }

            QueryType.PairableDevices -> {
                val distinctList = ext.distinctBy { it.auxiliaryDeviceId }.toCollection(ArrayList())

                searchResult[queryType] = distinctList
                pairableDevicesSearchResult.postValue(ArrayList(distinctList))
                if (isFinishedSearch) {
                    if (distinctList.isEmpty()) {
                        pairableDevicesSearchState.postValue(SearchState.COMPLETED_NO_RESULT)
                    } else {
                        pairableDevicesSearchState.postValue(SearchState.COMPLETED)
                    }
                }
            }

            // Unknown results update no SearchState.
            QueryType.Unknown -> {
                // One entry per display name: the one with the fewest actions
                val distinctList = ext.fold(ArrayList<QueryResult>(), { accumulator, resultEntry ->
                    val primaryDisplayInfo = resultEntry.primaryDisplayInfo

                    // Example: ext = [A(name X, 2 actions), B(name X, 1 action), C(name Y, 0
                    // actions)] gives [B, C]. On a tie, minByOrNull keeps the first entry.
                    if (!accumulator.any {
                            it.primaryDisplayInfo == primaryDisplayInfo
                        }) {
                        val shortestUnknownResult = ext
                            .filter {
                                it.primaryDisplayInfo == primaryDisplayInfo
                            }
                            .minByOrNull {
                                it.queryResultActions.size
                            }

                        shortestUnknownResult?.let { resultToAdd ->
                            accumulator.add(resultToAdd)
                        }
                    }
                    return@fold accumulator
                })

                // The first kept entry gains Meeting, Call and AudioCall if any entry in ext
                // supports them. Its action list is changed in place, so in the example above B
                // gains Call when A can call, and the same object in ext and searchResult changes
                // too.
                distinctList.firstOrNull()?.let {
                    if (ext.any { it.canJoinMeeting() }) {
                        it.queryResultActions.add(QueryResultAction.Meeting)
                    }
                    if (ext.any { it.canCall() }) {
                        it.queryResultActions.add(QueryResultAction.Call)
                    }
                    if (ext.any { it.canAudioCall() }) {
                        it.queryResultActions.add(QueryResultAction.AudioCall)
                    }
                }

                searchResult[queryType] = distinctList
                unknownSearchResult.postValue(ArrayList(distinctList))
            }

            // These types have no LiveData here, so their results are neither stored nor posted.
            QueryType.SpacesOnTitle,
            QueryType.ContactList,
            QueryType.Bots,
            QueryType.PhoneNumber,
            QueryType.From,
            QueryType.With,
            QueryType.FreeFormItem,
            QueryType.AppHubApps,
            QueryType.AppHubSpaceRoom,
            QueryType.AppHubBotRoom -> {
            }
        }
    }

    /**
     * Emits on viewModelScope so the callback does not wait. A getOrCreateOneOnOneSpaceId call
     * collecting at that moment receives the record; otherwise the record is lost.
     */
    override fun onOneToOneSpaceAvailable(
        queryResult: QueryResult,
        conversationId: UUID
    ) {
        viewModelScope.launch {
            flow.emit(ConversationIdRecord(queryResult, conversationId))
            TeamsLogger.info(TAG, "Received onOneToOneSpaceAvailable with conversationId $conversationId for $queryResult")
        }
    }

    /**
     * Only logged. The id has already been delivered through onOneToOneSpaceAvailable.
     */
    override fun onOneToOneSpaceFullyCreated(
        queryResult: QueryResult,
        conversationId: UUID
    ) {
        TeamsLogger.info(TAG, "Received onOneToOneSpaceFullyCreated with conversationId $conversationId for $queryResult")
    }

    /**
     * Only logged. A waiting getOrCreateOneOnOneSpaceId is not woken by an error and ends at its
     * timeout.
     */
    override fun onOneToOneSpaceError(
        queryResult: QueryResult,
        failureTitle: String,
        failureDescription: String
    ) {
        TeamsLogger.info(TAG, "Received onOneToOneSpaceError for $queryResult")
    }

    /**
     * Returns the conversation id of the one-to-one space for a contact or phone-number result,
     * asking the engine to get or create it. Other result types return defaultUUID at once. If no
     * matching record arrives within waituntil (5 s by default), it logs and returns defaultUUID.
     * Exceptions other than the timeout propagate.
     */
    suspend fun getOrCreateOneOnOneSpaceId(
        queryResult: QueryResult,
        waituntil: Duration = 5.seconds,
        defaultUUID: UUID = NULL_UUID
    ): UUID {
        if ((queryResult.queryResultType != QueryResultType.ContactDisplayName) &&
            (queryResult.queryResultType != QueryResultType.ContactEmail) &&
            (queryResult.queryResultType != QueryResultType.PhoneNumber)
        ) {
            return defaultUUID
        }

        try {
            return withTimeout(waituntil) {
                flow
                    .onSubscription {
                        scfSearchViewModel.getOrCreateOneToOneSpaceAsync(queryResult)
                    }
                    .first { queryResult == it.queryResult }
                    .conversationId
            }
        } catch (t: TimeoutCancellationException) {
            TeamsLogger.warn(TAG, "Timed out waiting for conversation id for $queryResult")
            return defaultUUID
        }
    }

    /**
     * Only display-name and email results start a call through the engine. Phone-number and other
     * results return NULL_UUID without calling it.
     */
    fun getCallId(queryResult: QueryResult): UUID {
        when (queryResult.queryResultType) {
            QueryResultType.ContactDisplayName,
            QueryResultType.ContactEmail -> {
                return scfSearchViewModel.call(queryResult)
            }
            else -> return NULL_UUID
        }
    }

    fun getCallInfo(queryResult: QueryResult): JoinCallInfo = scfSearchViewModel.getCallInfo(queryResult)

    fun getPhoneNumberList(contactId: UUID): List<PhoneNumber> =
        scfSearchViewModel.getPhoneList(contactId)

    /**
     * Pairs with register in init so the engine stops holding this view model as its callback.
     */
    override fun onCleared() {
        scfSearchViewModel.unregister()
    }

    /**
     * Counts the deduplicated stored results, or returns 0 when the type has none.
     */
    open fun getCountForQueryType(queryType: QueryType): Int = searchResult[queryType]?.size ?: 0

    /**
     * Each call builds a new MediatorLiveData, so callers should observe one instance rather than
     * call this repeatedly. It emits people-and-bots results followed by spaces. An empty
     * combination is skipped while the mediator holds nothing, so observers first see a list only
     * once some result exists. A later empty combination is still passed on, which clears the
     * list.
     */
    fun getPeopleAndBotsAndSpacesSearchResult(): LiveData<List<QueryResult>> {
        val mediatorLiveData = MediatorLiveData<List<QueryResult>>()

        val onChanged: () -> Unit = {
            val peopleAndSpacesResult = buildPeopleAndBotsAndSpacesSearchResultList()
            val value = mediatorLiveData.value
            if (!value.isNullOrEmpty() || peopleAndSpacesResult.isNotEmpty()) {
                mediatorLiveData.value = peopleAndSpacesResult
            }
        }

        mediatorLiveData.addSource(peopleAndBotsSearchResult) {
            onChanged()
        }

        mediatorLiveData.addSource(spacesSearchResult) {
            onChanged()
        }
        return mediatorLiveData
    }

    /**
     * Same as above, with peopleSearchResult in place of peopleAndBotsSearchResult.
     */
    fun getPeopleAndSpacesSearchResult(): LiveData<List<QueryResult>> {
        val mediatorLiveData = MediatorLiveData<List<QueryResult>>()

        val onChanged: () -> Unit = {
            val peopleAndSpacesResult = buildPeopleAndSpacesSearchResultList()
            val value = mediatorLiveData.value
            if (!value.isNullOrEmpty() || peopleAndSpacesResult.isNotEmpty()) {
                mediatorLiveData.value = peopleAndSpacesResult
            }
        }

        mediatorLiveData.addSource(peopleSearchResult) {
            onChanged()
        }

        mediatorLiveData.addSource(spacesSearchResult) {
            onChanged()
        }
        return mediatorLiveData
    }

    private fun buildPeopleAndSpacesSearchResultList(): List<QueryResult> {
        val peopleResult = peopleSearchResult.value ?: emptyList()
        val spaceResults = spacesSearchResult.value ?: emptyList()
        return peopleResult + spaceResults
    }

    /**
     * People-and-bots results come first, then spaces. A source with no value counts as empty.
     */
    private fun buildPeopleAndBotsAndSpacesSearchResultList(): List<QueryResult> {
        val peopleResult = peopleAndBotsSearchResult.value ?: emptyList()
        val spaceResults = spacesSearchResult.value ?: emptyList()
        return peopleResult + spaceResults
    }

    /**
     * Combines the two state streams into a (people, spaces) pair. A side that has not reported
     * yet appears as INITIAL.
     */
    private fun getPeopleAndSpacesState(): LiveData<Pair<SearchState, SearchState>> {
        val mediatorLiveData = MediatorLiveData<Pair<SearchState, SearchState>>()

        mediatorLiveData.addSource(peopleSearchState) { peopleSearchState ->
            val value = mediatorLiveData.value
            // Keeps the spaces half of the previous pair and replaces the people half.
            mediatorLiveData.value = value?.let { Pair(peopleSearchState, it.second) } ?: Pair(peopleSearchState, SearchState.INITIAL)
            return@addSource
        }

        mediatorLiveData.addSource(spacesSearchState) { spacesSearchState ->
            val value = mediatorLiveData.value
            mediatorLiveData.value = value?.let { Pair(it.first, spacesSearchState) } ?: Pair(SearchState.INITIAL, spacesSearchState)
            return@addSource
        }
        return mediatorLiveData
    }

    private fun getPeopleAndBotsAndSpacesState(): LiveData<Pair<SearchState, SearchState>> {
        val mediatorLiveData = MediatorLiveData<Pair<SearchState, SearchState>>()

        mediatorLiveData.addSource(peopleAndBotSearchState) { peopleAndBotSearchState ->
            val value = mediatorLiveData.value
            mediatorLiveData.value = value?.let { Pair(peopleAndBotSearchState, it.second) } ?: Pair(peopleAndBotSearchState, SearchState.INITIAL)
            return@addSource
        }

        mediatorLiveData.addSource(spacesSearchState) { spacesSearchState ->
            val value = mediatorLiveData.value
            mediatorLiveData.value = value?.let { Pair(it.first, spacesSearchState) } ?: Pair(SearchState.INITIAL, spacesSearchState)
            return@addSource
        }
        return mediatorLiveData
    }

    /**
     * Reduces the pair to one state, in priority order: both COMPLETED_NO_RESULT, then either
     * COMPLETED, then either IN_PROGRESS, then both STARTED, else INITIAL. Example:
     * (COMPLETED_NO_RESULT, IN_PROGRESS) gives IN_PROGRESS, and (COMPLETED_NO_RESULT, INITIAL)
     * gives INITIAL. The same result LiveData is returned every time, and a value is posted only
     * when it differs from the last one delivered.
     */
    fun getPeopleAndBotsAndSpacesSearchState(): LiveData<SearchState> {
        val result = MutableLiveData(SearchState.INITIAL)
        return getPeopleAndBotsAndSpacesState().switchMap { states ->
            val state = when {
                states.first == SearchState.COMPLETED_NO_RESULT && states.second == SearchState.COMPLETED_NO_RESULT -> SearchState.COMPLETED_NO_RESULT
                states.first == SearchState.COMPLETED || states.second == SearchState.COMPLETED -> SearchState.COMPLETED
                states.first == SearchState.IN_PROGRESS || states.second == SearchState.IN_PROGRESS -> SearchState.IN_PROGRESS
                states.first == SearchState.STARTED && states.second == SearchState.STARTED -> SearchState.STARTED
                else -> SearchState.INITIAL
            }
            if (result.value != state) {
                result.postValue(state)
            }

            result
        }
    }

    /**
     * Same reduction over the people and spaces states.
     */
    fun getPeopleAndSpacesSearchState(): LiveData<SearchState> {
        val result = MutableLiveData(SearchState.INITIAL)
        return getPeopleAndSpacesState().switchMap { states ->
            val state = when {
                states.first == SearchState.COMPLETED_NO_RESULT && states.second == SearchState.COMPLETED_NO_RESULT -> SearchState.COMPLETED_NO_RESULT
                states.first == SearchState.COMPLETED || states.second == SearchState.COMPLETED -> SearchState.COMPLETED
                states.first == SearchState.IN_PROGRESS || states.second == SearchState.IN_PROGRESS -> SearchState.IN_PROGRESS
                states.first == SearchState.STARTED && states.second == SearchState.STARTED -> SearchState.STARTED
                else -> SearchState.INITIAL
            }
            if (result.value != state) {
                result.postValue(state)
            }

            result
        }
    }

    /**
     * Returns the resource id, not the text.
     */
    fun getSearchPlaceHolderString() = R.string.recipient_numbersearch_hint

    companion object {
        const val MAX_PEOPLE_AND_SPACES_RESULTS = 3
        /**
         * Debounce in milliseconds for the delay in startSearch.
         */
        private const val SEARCH_DELAY: Long = 250
        private const val TAG = "Search"
        const val SEARCH_AND_JOIN_ACTION = "SEARCH_AND_JOIN_ACTION"
        const val SEARCH_ACTION = "SEARCH_ACTION"
    }
}
