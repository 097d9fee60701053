/*
 * Describes a paged list that asks its delegate for pages and takes their items back through
 * processPageFetchComplete. By default the window range is 0..0, and each read of pendingRequests
 * returns a new PendingRequests.
 */
package com.daltadex.teams.model

interface SlidingWindowList<T> {
    var delegate: SlidingWindowListDelegate?

    fun getAllPages(enforcePageContinuity: Boolean = false): List<T>?
    fun getPage(page: Int, forceFetch: Boolean = true): List<T>?
    fun clear(startingPage: Int = 0)

    fun processPageFetchComplete(page: Int, items: List<T>)

    val slidingWindowRange: IntRange get() = 0..0
    val pendingRequests: PendingRequests<Int> get() = PendingRequests()
}
