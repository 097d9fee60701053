package com.daltadex.teams.ui.messages.giphy

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.daltadex.scf.commonhead.models.GiphyFile
import com.daltadex.scf.commonhead.models.GiphySearchType
import com.daltadex.scf.commonhead.viewmodels.IGiphySearchViewModel
import com.daltadex.scf.commonhead.viewmodels.IGiphySearchViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import org.koin.core.context.GlobalContext

/**
 * Paging Source for Giphy search results implemented using paging library
 * and passes data to the Paging UI layer.
 *
 */
class GiphyPagingSource(private val giphyQuery: String) :
    PagingSource<Int, GiphyFile>(), IGiphySearchViewModelCallback {

    // Lazy init giphy search viewModel
    val giphySearchViewModel: IGiphySearchViewModel by GlobalContext.get().inject()

    // Channel for receiving a list of GiphyFiles from the giphy search view model callback
    private val giphyFileChannel = Channel<List<GiphyFile>>(Channel.BUFFERED)

    companion object {
        // A null key at load time starts here, as does a null refresh key.
        const val FIRST_PAGE = 0
        // Items that need to fetched from Giphy.
        const val GIPHY_PAGE_SIZE = 20
    }

    init {
        // Registering in init lets onGiphyResults feed this source's channel before any load runs.
        giphySearchViewModel.register(this)
        giphySearchViewModel.initialize(GiphySearchType.Search)
    }

    // Giphy View Model callback method
    override fun onGiphyResults(results: MutableList<GiphyFile>, searchType: GiphySearchType) {
        // runBlocking bridges the non-suspending callback to the channel, and send blocks the
        // calling thread only while the buffer is full.
        runBlocking {
            giphyFileChannel.send(results)
        }
    }

    /**
     * This method is triggered by a Paging object.
     * Paging library passes the "last" loaded page through the LoadParams
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GiphyFile> {
        // Start refresh at page 0 if undefined, params gives us the previous page from where we need to load
        val pageLoaded = params.key ?: FIRST_PAGE
        // A blank query returns an empty final page without calling searchGiphy, so nothing is
        // expected on the channel.
        if (giphyQuery.isBlank()) {
            TeamsLogger.debug("Giphy", "Query string is blank.")
            return LoadResult.Page(
                data = listOf(),
                prevKey = null,
                nextKey = null
            )
        }
        // Request results from server
        giphySearchViewModel.searchGiphy(giphyQuery, pageLoaded.toLong())
        // Suspends until data is received from IGiphySearchViewModelCallback
        val responseList = giphyFileChannel.receive()

        // Load takes whichever list arrives next on the channel, so each searchGiphy call must
        // produce exactly one callback to keep pages aligned.
        val prevKey = getPreviousKey(pageLoaded)
        // An empty response ends pagination because nextKey becomes null.
        val nextKey = getNextKey(pageLoaded, responseList.isEmpty())
        TeamsLogger.debug(
            "Giphy", "LoadResult: offset=$pageLoaded, Results: ${responseList.size}, " +
                "pageLoaded=$pageLoaded, prevKey=$prevKey, nextKey=$nextKey"
        )
        return LoadResult.Page(
            data = responseList,
            prevKey = prevKey,
            nextKey = nextKey
        )
    }

    /**
     * To compute key for normal refresh (from beginning).
     */
    override fun getRefreshKey(state: PagingState<Int, GiphyFile>): Int? {
        val anchorPosition = state.anchorPosition
        val key = anchorPosition?.let {
            // Derived from the closest page as prevKey + GIPHY_PAGE_SIZE, else nextKey - GIPHY_PAGE_SIZE;
            // with no anchor the key is null and loading restarts at FIRST_PAGE.
            state.closestPageToPosition(it)?.prevKey?.plus(GIPHY_PAGE_SIZE)
                ?: state.closestPageToPosition(it)?.nextKey?.minus(GIPHY_PAGE_SIZE)
        }
        TeamsLogger.debug("Giphy", "Refresh Key: $key")
        return key
    }

    /**
     * Determine the key for the previous page to be loaded.
     * Paging library reports the previousKey to Load() which can be used to request the previous page from data source
     * @return Return null for endOfPaginationReached to work
     */
    private fun getPreviousKey(pageLoaded: Int): Int? = if (pageLoaded > FIRST_PAGE) pageLoaded - GIPHY_PAGE_SIZE else null

    /**
     * Determine the key for the next page to be loaded.
     * If the response is empty, we've reached the end of the list
     * Paging library reports the nextKey to Load() which we can use to request the next page from data source
     * @return Return null for endOfPaginationReached to work
     */
    private fun getNextKey(pageLoaded: Int, isEndOfList: Boolean): Int? = if (isEndOfList) {
        null
    } else {
        // Advances by GIPHY_PAGE_SIZE, for example 0 to 20 to 40.
        pageLoaded + GIPHY_PAGE_SIZE
    }
}
