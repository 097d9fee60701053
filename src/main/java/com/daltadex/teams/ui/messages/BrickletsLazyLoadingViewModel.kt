package com.daltadex.teams.ui.messages

import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.ListMetadata
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.LazilyLoadedList
import com.daltadex.teams.model.LazilyLoadedListStorage
import com.daltadex.teams.model.LazyLoadingPageData
import com.daltadex.teams.model.SlidingWindowList
import com.daltadex.teams.model.SlidingWindowListDelegate
import com.daltadex.teams.ui.settings.SettingsViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * View model that keeps only a sliding window of numberOfPages pages of bricklets in memory and
 * throttles how often the window is posted to the UI.
 */
open class BrickletsLazyLoadingViewModel(
    scfBrickletsViewModel: IBrickletsViewModel,
    settingsViewModel: SettingsViewModel
) :
    BrickletsViewModel(scfBrickletsViewModel, settingsViewModel), SlidingWindowListDelegate {

    // Last meta data received when bricklets were fetched. Default to empty meta data.
    private var lastMetaData = ListMetadata()

    // Scroll position to be applied to the list of bricklets when they are next posted.
    private var scrollToPosition: ScrollToPosition = ScrollToPosition.None

    // A flag indicating that a filter has been applied. Only used in this view model.
    private var filterChanged = AtomicBoolean(false)

    // Page information
    private val pageInfo: LazyLoadingPageData
    private val maxItems: Int
    private val lazyLoadedList: SlidingWindowList<Bricklet>

    init {
        // Posts are spaced at least this many milliseconds apart (see queuePostBricklets).
        minimumPostBrickletsWait = 50
        pageInfo = settingsViewModel.lazyLoadingPageInfo
        // The full window size, e.g. pageSize 20 and numberOfPages 5 give 100 items.
        maxItems = pageInfo.pageSize * pageInfo.numberOfPages
        val lazyLoadedListStorage = LazilyLoadedListStorage<Bricklet>(
            pageInfo.pageSize,
            pageInfo.numberOfPages
        )
        lazyLoadedList = LazilyLoadedList(
            0,
            pageInfo.pageSize,
            pageInfo.numberOfPages,
            lazyLoadedListStorage
        )
        // Set before the scf layer is registered so page fetches from the window reach fetchPage
        // here.
        lazyLoadedList.delegate = this
        setContextMenuItemTypeConfig(SpaceListFragmentContextMenuHelper.supportedSpaceListContextMenuItems)
        // The scf layer is told the same page size and count as the local window so their page
        // numbers agree.
        scfBrickletsViewModel.setPagingConfig(pageInfo.pageSize.toLong(), pageInfo.numberOfPages.toLong())
        scfBrickletsViewModel.register(this)
    }

    /**
     * Makes sure that the `page` has not already been requested and that the list is
     * already at the limit of stored bricklets or the call is scrolling upward
     * before calling to get more bricklets.
     */
    override fun loadMoreBricklets(page: Int, isScrollingUpward: Boolean, loadedItemsCount: Int) {
        // A downward request is only made once the window holds maxItems. Pages already pending
        // are skipped so the same page is not fetched twice.
        if (page >= 0 &&
            !lazyLoadedList.pendingRequests.contains(page) &&
            (isScrollingUpward || loadedItemsCount == maxItems)
        ) {
            lazyLoadedList.getPage(page)
        }
    }

    /**
     * Ask for bricklets depending on the current filter and filter list type.
     */
    override fun prepareFilteredBricklets() {
        // Shares the lock with onItemsChanged so setting the flag and changing the filter are seen
        // together.
        synchronized(this@BrickletsLazyLoadingViewModel) {
            TeamsLogger.debug(
                "LazyLoading",
                "Bricklet filter updated: filterType=$filterType, filterListType=$filterListType"
            )
            filterChanged.set(true)
            scfBrickletsViewModel.setCurrentFilterBySubtype(filterType, filterListType)
        }
    }

    /**
     * Called whenever the underlying scf layer has more bricklets. The list will
     * either be posted to the UI if appropriate or, if posting just happened, the list will be
     * posted later.
     */
    override fun onItemsChanged(page: Long, items: List<Bricklet>, listMetadata: ListMetadata) {
        // Synchronize the accessing of the state variables `filterChanged`, `lazyLoadedList`, as
        // we need to keep them in sync for the following operations, especially
        // `updateMetaData(listMetadata)`.
        synchronized(this@BrickletsLazyLoadingViewModel) {
            TeamsLogger.debug(
                "LazyLoading",
                "Page $page contains ${items.size} items. ListMetaData(" +
                    "version=${listMetadata.version}, size=${listMetadata.size}). " +
                    "SlidingWindow([${lazyLoadedList.slidingWindowRange}])"
            )
            // Is this a page that is in our current sliding window?
            if (page in lazyLoadedList.slidingWindowRange) {
                // The filter flag is cleared and the meta data is updated for every page in the
                // window. The pages are reset when either:
                // (a) The filter has changed.
                // (b) The version of the list has increased.
                val filterWasChanged = filterChanged.compareAndSet(true, false)
                // Must run before both comparisons, which need the previous metadata. It is
                // replaced for every in-window page, so each change is seen only once.
                val previousMetaData = updateMetaData(listMetadata)
                if (filterWasChanged ||
                    hasMetaDataVersionIncreased(previousMetaData, listMetadata)
                ) {
                    scrollToPosition = ScrollToPosition.Top
                    resetPages()
                } else if (hasMetaDataListSizeDecreased(previousMetaData, listMetadata)) {
                    // The list size shrunk. If the displayed page is beyond the new last page,
                    // the pages are reset near the end of the list and the list scrolls to the
                    // bottom.
                    val currentPage = getCurrentlyDisplayedPage()
                    // Integer division, e.g. size 95 with pageSize 20 gives page 4.
                    val newMaxPage = (listMetadata.size / pageInfo.pageSize).toInt()
                    if (currentPage != null && newMaxPage < currentPage) {
                        TeamsLogger.debug(
                            "LazyLoading", "Page $currentPage currently displayed. New maximum " +
                                "page is $newMaxPage."
                        )
                        scrollToPosition = ScrollToPosition.Bottom
                        // Starts the window numberOfPages before the new last page, never below 0.
                        // For example, size 300, pageSize 20 and 5 pages give page 15 and a start
                        // of 10, while page 4 gives a start of 0.
                        resetPages((newMaxPage - pageInfo.numberOfPages).coerceAtLeast(0))
                    } else {
                        // Otherwise, everything looks good and nothing extra special has to occur.
                        processPageChange(page, items)
                    }
                } else {
                    // Otherwise, everything looks good and nothing extra special has to occur.
                    processPageChange(page, items)
                }
            } else {
                TeamsLogger.debug(
                    "LazyLoading",
                    "Ignoring page $page. It is not in the current window of pages " +
                        lazyLoadedList.slidingWindowRange
                )
            }
        }
    }

    override fun onSelectedBrickletRemoved(alert: MessageAlert) {
        onAlertRequested(alert)
    }

    override fun fetchPage(pageNumber: Int) {
        TeamsLogger.debug("LazyLoading", "Fetching items for page $pageNumber")
        scfBrickletsViewModel.getItems(pageNumber.toLong())
    }

    /**
     * Updates the favorites setting and requests the filtered bricklets again if it changed.
     */
    override fun enableFavorites(isEnabled: Boolean) {
        TeamsLogger.debug(
            "LazyLoading", "Favorites " +
                "current value: $favoritesEnabled. Updated value: $isEnabled"
        )
        // An unchanged setting returns early so the filter is not applied again and the pages are
        // not reset.
        if (favoritesEnabled == isEnabled) return
        super.enableFavorites(isEnabled)
        // Now that the filter has been set, request the filtered bricklets
        prepareFilteredBricklets()
    }

    /**
     * Obtains all the bricklets from [lazyLoadedList].
     *
     * @param enforcePageContinuity - true when the returned list should only have its items
     * gathered from contiguous pages.
     */
    private fun getBricklets(enforcePageContinuity: Boolean) =
        lazyLoadedList.getAllPages(enforcePageContinuity)

    /**
     * Posts [bricklets] to the UI if enough time has elapsed since the last post.
     * If not, or if a post is still pending, [postBricklets] will occur later.
     */
    private fun queuePostBricklets(bricklets: List<Bricklet>) {
        val currentTime = System.currentTimeMillis()
        val millisSinceLastPost = (currentTime - lastPostBricklets)
        // The remaining throttle time, clamped at 0. For example, a 50 ms wait with 20 ms elapsed
        // gives 30 ms.
        val waitTimeInMillis = (minimumPostBrickletsWait - millisSinceLastPost).coerceAtLeast(0L)
        // A post is still pending. It is replaced so that only the newest list is posted, after
        // the remaining wait.
        if (viewModelJob?.isCompleted == false) {
            TeamsLogger.debug(
                "LazyLoading", "Canceling current " +
                    "bricklets post. New post of ${bricklets.size} bricklets delayed by " +
                    "$waitTimeInMillis milliseconds."
            )
            viewModelJob?.cancel()
            viewModelJob = launch {
                delay(waitTimeInMillis)
                postBricklets(bricklets)
            }
        } else if (waitTimeInMillis <= 0L || TestUtils.isTest()) {
            postBricklets(bricklets)
        } else {
            viewModelJob = launch {
                TeamsLogger.debug(
                    "LazyLoading", "Posting " +
                        "${bricklets.size} bricklets in $waitTimeInMillis millis."
                )
                delay(waitTimeInMillis)
                postBricklets(bricklets)
            }
        }
    }

    /**
     * Posts the given bricklets and the active call bricklets to the UI.
     */
    internal fun postBricklets(bricklets: List<Bricklet>) {
        // Shares the lock with onItemsChanged so scrollToPosition is read and cleared without a
        // page update in between.
        synchronized(this@BrickletsLazyLoadingViewModel) {
            val currentTime = System.currentTimeMillis()
            val millisSinceLastPost = currentTime - lastPostBricklets
            val spaceItems = prepareSpaceItems(bricklets)
            val activeCall = activeCallBricklets(bricklets)
            TeamsLogger.debug(
                "LazyLoading", "Posting ${spaceItems.size} bricklets with scroll " +
                    "position $scrollToPosition. Milliseconds since last post: $millisSinceLastPost."
            )
            this.bricklets.postValue(SpaceList(spaceItems, scrollToPosition))
            activeCallBricklets.postValue(activeCall)
            updateUISlidingWindowRange(lazyLoadedList.slidingWindowRange)
            // The timestamp is taken after posting, so the throttle measures from the end of this
            // post.
            lastPostBricklets = System.currentTimeMillis()

            // Reset the scroll position to ensure it is not used for the next post.
            scrollToPosition = ScrollToPosition.None
        }
    }

    /**
     * Converts list of type [Bricklet] to [SpaceListItem].
     * @return converted [SpaceListItem] list.
     */
    private fun prepareSpaceItems(list: List<Bricklet>): List<SpaceListItem> {
        val listItems = arrayListOf<SpaceListItem>()
        list.forEach { item ->
            if (item.isGroupHeader) {
                listItems += SpaceHeaderItem(5, item)
            } else {
                listItems += SpaceBrickletItem(item)
            }
        }
        return listItems
    }

    /**
     * Resets the lazy loading list and pending calls dependent on that state.
     */
    private fun resetPages(startingPage: Int = 0, fillStorage: Boolean = true) {
        // Cancels any queued post so a list from before the reset is not shown.
        viewModelJob?.cancel()
        lazyLoadedList.clear(startingPage)
        if (fillStorage) {
            TeamsLogger.debug(
                "LazyLoading",
                "Fetching pages [${lazyLoadedList.slidingWindowRange}]"
            )
            // Refills the cleared window, starting at startingPage.
            scfBrickletsViewModel.getItemsToFillStorage(startingPage.toLong())
        }
    }

    /**
     * Updates the last meta data with the given meta data.
     *
     * @param metaData new metadata
     * @return previous metadata
     */
    private fun updateMetaData(metaData: ListMetadata): ListMetadata {
        val prevUiMetaData = lastMetaData
        lastMetaData = metaData
        return prevUiMetaData
    }

    /**
     * Checks if the version of the meta data has increased. A change from a positive version
     * to a negative one is also treated as an increase.
     * @return TRUE if the version has increased.
     */
    private fun hasMetaDataVersionIncreased(
        oldMetaData: ListMetadata,
        newMetaData: ListMetadata
    ): Boolean {
        val isVersionIncreasing = oldMetaData.version < newMetaData.version
        // A version going from positive to negative counts as an increase, which forces a reset.
        val transitionToGreaterVersion = oldMetaData.version > 0 && newMetaData.version < 0
        val hasVersionIncreased = isVersionIncreasing || transitionToGreaterVersion
        if (hasVersionIncreased) {
            TeamsLogger.debug(
                "LazyLoading", "MetaData version increased " +
                    "from ${oldMetaData.version} to ${newMetaData.version}"
            )
        }
        return hasVersionIncreased
    }

    /**
     * Checks if the list size has decreased.
     * @return TRUE if the list size has decreased
     */
    private fun hasMetaDataListSizeDecreased(
        oldMetaData: ListMetadata,
        newMetaData: ListMetadata
    ): Boolean {
        // An equal or larger size returns false.
        if (newMetaData.size < oldMetaData.size) {
            TeamsLogger.debug(
                "LazyLoading", "Bricklet list size decreased " +
                    "from ${oldMetaData.size} to ${newMetaData.size}"
            )
            return true
        }
        return false
    }

    /**
     * Checks if the update is empty for a page that is already stored as empty.
     * @return TRUE if both the update and the stored page are empty.
     */
    private fun isEmptyPageUpdate(page: Long, isEmptyList: Boolean): Boolean {
        return if (isEmptyList) {
            // A missing stored page counts as not empty, so the update is processed.
            lazyLoadedList.getPage(page.toInt(), false)?.isEmpty() ?: false
        } else {
            false
        }
    }

    /**
     * Called from onItemsChanged to process a change in a given page.
     * @param page corresponding page number.
     * @param bricklets list of bricklets
     */
    private fun processPageChange(page: Long, bricklets: List<Bricklet>) {
        // Must be checked before processPageFetchComplete stores the new items, or the stored page
        // would always look like the update.
        val isEmptyPageUpdate = isEmptyPageUpdate(page, bricklets.isEmpty())
        lazyLoadedList.processPageFetchComplete(page.toInt(), bricklets)
        // An empty page that replaces an empty page changes nothing visible, so no post is queued.
        if (!isEmptyPageUpdate) {
            getBricklets(true)?.let {
                queuePostBricklets(it)
            }
        }
    }

    private fun getCurrentlyDisplayedPage(): Int? {
        // Uses the last visible index. A missing scroll position gives -1 and then null.
        val firstVisiblePosition = scrollPosition?.lastVisibleItemIndex ?: -1
        if (firstVisiblePosition >= 0) {
            // For example, index 45 with pageSize 20 is page offset 2, so a window starting at
            // page 3 gives page 5.
            val page = firstVisiblePosition / pageInfo.pageSize
            return lazyLoadedList.slidingWindowRange.first + page
        } else {
            return null
        }
    }
}
