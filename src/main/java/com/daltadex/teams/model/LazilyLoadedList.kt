/*
 * Keeps a sliding window of numberOfPages consecutive page numbers over a paged source and stores
 * loaded pages in a LazilyLoadedStorage. When getPage is called with forceFetch and misses, the
 * window moves to cover that page, the page is recorded as pending and the delegate is asked to
 * fetch it. The fetched items must then come back through processPageFetchComplete, which keeps a
 * page only if it is still inside the window. Each window move drops pending requests for pages
 * that fell out of it. The window and the storage are read and changed under this list's monitor.
 */
package com.daltadex.teams.model

import com.daltadex.teams.logging.TeamsLogger

class LazilyLoadedList<T>(
    startingPage: Int = 0,
    private val pageSize: Int,
    private val numberOfPages: Int,
    private val storage: LazilyLoadedStorage<T>
) : SlidingWindowList<T> {

    /**
     * If the delegate is null, fetchItems still marks the page as pending but sends no request.
     * That page is then never requested until clear runs or the window moves past it.
     */
    override var delegate: SlidingWindowListDelegate? = null

    /**
     * This is 0 and never changes here, so createSlidingWindowRange turns any negative starting
     * page into 0.
     */
    private var minimumStartingPage = 0

    /**
     * Holds the pages already requested, so repeated getPage calls for the same missing page lead
     * to only one fetchPage call.
     */
    private val _pendingRequests = PendingRequests<Int>()
    override val pendingRequests: PendingRequests<Int>
        get() = _pendingRequests

    private var _slidingWindowRange: IntRange
    override val slidingWindowRange: IntRange
        get() = _slidingWindowRange

    init {
        TeamsLogger.debug("LazyLoading", "Lazy Loading using $numberOfPages pages of $pageSize items per page.")
        // For example, startingPage 2 with numberOfPages 3 gives the window 2..4.
        _slidingWindowRange = createSlidingWindowRange(startingPage = startingPage)
    }

    override fun clear(startingPage: Int) {
        synchronized(this) {
            _pendingRequests.clear()
            // Pending requests, window and storage are reset together under the lock. A result
            // that arrives later for the old window is stored only if its page also lies in the
            // new window.
            _slidingWindowRange = createSlidingWindowRange(startingPage = startingPage)
            storage.clear()
            TeamsLogger.debug("LazyLoading", "Existing page data cleared and sliding window reset to [$_slidingWindowRange]")
        }
    }

    override fun processPageFetchComplete(page: Int, items: List<T>) {
        // The page leaves the pending set even when its items are thrown away below, so a later
        // getPage can request it again.
        _pendingRequests.remove(page)
        synchronized(this) {
            // A page can fall outside the window when the window moved while its request was in
            // flight. Such results are dropped.
            if (isInSlidingWindow(page)) {
                storage.addPage(page, items)
            } else {
                TeamsLogger.debug("LazyLoading", "Page $page with ${items.size} is not in the current sliding window range of $_slidingWindowRange")
            }
        }
    }

    /**
     * Without continuity, every stored page is returned in page order, gaps included. With
     * continuity, pages are returned from the window start up to the first missing one.
     */
    override fun getAllPages(enforcePageContinuity: Boolean): List<T>? {
        synchronized(this) {
            return if (!enforcePageContinuity) {
                storage.getAllPages()
            } else {
                return getPagesWithContinuity()
            }
        }
    }

    override fun getPage(page: Int, forceFetch: Boolean): List<T>? {
        synchronized(this) {
            // A miss returns null even when it starts a fetch. The data shows up only after
            // processPageFetchComplete has stored it.
            val result = storage.getPage(page)
            if (result == null && forceFetch) {
                fetchItems(page)
            }
            return result
        }
    }

    private fun fetchItems(page: Int) {
        // The window moves before the pending check, so requests that went stale are removed
        // before this page is added.
        updateSlidingWindow(page)
        if (!_pendingRequests.contains(page)) {
            _pendingRequests.add(page)
            TeamsLogger.debug("LazyLoading", "Fetching items for page $page")
            delegate?.fetchPage(page)
        }
    }

    private fun updateSlidingWindow(page: Int) {
        if (!isInSlidingWindow(page)) {
            TeamsLogger.debug(
                "LazyLoading",
                "Update sliding window for page $page. Current window range: [$_slidingWindowRange]"
            )

            val oldRange = _slidingWindowRange
            // With numberOfPages 3 and window 0..2, targetNextPage is 4. Page 3 gives 1..3 and
            // page 4 gives 2..4, so the window slides forward and ends at the requested page. Page
            // 7, or a page before the window, makes a new window that starts at that page, for
            // example 7..9.
            val targetNextPage = _slidingWindowRange.last + numberOfPages - 1

            _slidingWindowRange = when {
                page > _slidingWindowRange.last && page <= targetNextPage ->
                    IntRange(page - numberOfPages + 1, page)
                else ->
                    IntRange(page, page + numberOfPages - 1)
            }

            TeamsLogger.debug("LazyLoading", "New sliding window range: [$_slidingWindowRange]")

            cleanupOutdatedPendingRequests(oldRange, _slidingWindowRange)
        } else {
            TeamsLogger.debug("LazyLoading", "Ignoring update to sliding window. Page $page already in range of [$_slidingWindowRange]")
        }
    }

    private fun cleanupOutdatedPendingRequests(oldRange: IntRange, newRange: IntRange) {
        // For example, old window 0..2 and new window 2..4 make pages 0 and 1 outdated.
        val outdated = oldRange.subtract(newRange)
        if (outdated.isNotEmpty() && _pendingRequests.removeAll(outdated)) {
            TeamsLogger.debug("LazyLoading", "Removed outdated pages from pendingRequests: [$outdated]")
        }
    }

    private fun isInSlidingWindow(page: Int): Boolean {
        return _slidingWindowRange.contains(page)
    }

    private fun createSlidingWindowRange(startingPage: Int): IntRange {
        val start = startingPage.coerceAtLeast(minimumValue = minimumStartingPage)

        return IntRange(start, start + numberOfPages - 1)
    }

    private fun getPagesWithContinuity(): List<T>? {
        // The capacity covers a full window of full pages.
        val pages = ArrayList<T>(numberOfPages * pageSize)

        var success = false
        // Stops at the first missing page so only contiguous pages are returned
        for (page in _slidingWindowRange) {
            val items = storage.getPage(page)
            if (items != null) {
                pages.addAll(items)
                success = true
            } else break
        }
        // Returns null when the window's first page is not stored, even if later pages are.
        return if (success) {
            pages
        } else null
    }
}
