/*
 * Stores pages in a ring of numberOfPages slots, each tagged with the global page number it holds.
 * A global page maps to its slot by modulo, so it overwrites the page numberOfPages before it.
 * Reads compare the tag, so empty or overwritten slots give null. All access to the slot array
 * happens under this object's monitor.
 */
package com.daltadex.teams.model

import com.daltadex.teams.logging.TeamsLogger

/**
 * Valid page numbers are 0 or more, so -1 marks an empty slot.
 */
private const val UNINITIALIZED_PAGE_NUMBER = -1

class LazilyLoadedListStorage<T>(
    private val pageSize: Int,
    private val numberOfPages: Int
) : LazilyLoadedStorage<T> {
    /**
     * The fields are mutable so that addPage can update a slot in place.
     */
    data class Page<T>(var globalPage: Int = UNINITIALIZED_PAGE_NUMBER, var items: List<T> = emptyList())

    private var pages = Array(numberOfPages) { Page<T>() }

    /**
     * Array.copyOf copies the array shallowly, so the copy shares the same Page objects as the
     * live slots.
     */
    internal fun copyOfPages() = pages.copyOf()

    override fun clear() {
        // Clearing replaces the whole array with fresh empty slots.
        synchronized(this) { pages = Array(numberOfPages) { Page<T>() } }
    }

    override fun getPage(globalPageNumber: Int): List<T>? {
        if (globalPageNumber < 0) {
            TeamsLogger.debug("LazyLoading", "Invalid page number $globalPageNumber.")
            return null
        }

        synchronized(this) {
            val localPage = localPageFromGlobalPage(globalPage = globalPageNumber)
            // With 3 slots, page 4 maps to slot 1. If slot 1 still holds page 1, the tag check
            // fails and null is returned.
            return pages[localPage]
                .takeIf { it.globalPage == globalPageNumber }
                ?.items
        }
    }

    override fun getAllPages(): List<T>? {
        synchronized(this) {
            // Occupied slots are sorted by global page and their items are joined into one list.
            // The result is null when no slot is occupied.
            return pages.filter { it.globalPage > UNINITIALIZED_PAGE_NUMBER }
                .takeIf { it.isNotEmpty() }
                ?.sortedBy { it.globalPage }
                ?.fold(ArrayList()) { aggregate, page ->
                    aggregate.addAll(page.items)
                    return@fold aggregate
                }
        }
    }

    override fun addPage(globalPageNumber: Int, items: List<T>) {
        if (globalPageNumber < 0) {
            TeamsLogger.debug("LazyLoading", "Invalid page index: $globalPageNumber. Items not added.")
            return
        }

        synchronized(this) {
            val localPage = localPageFromGlobalPage(globalPage = globalPageNumber)
            // This overwrites any page that occupied the slot, with no check of the old tag.
            pages[localPage].globalPage = globalPageNumber
            pages[localPage].items = items
        }
    }

    private fun globalPageFromIndex(index: Int) = index / pageSize

    private fun localPageFromGlobalPage(globalPage: Int) = globalPage % numberOfPages
}
