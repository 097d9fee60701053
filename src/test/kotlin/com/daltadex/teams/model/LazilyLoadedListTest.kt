package com.daltadex.teams.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bricklet lists' paged loading: a window of pages, fetched once each, stale answers dropped. */
@RunWith(RobolectricTestRunner::class)
class LazilyLoadedListTest {

    private val fetched = mutableListOf<Int>()

    private fun list(): SlidingWindowList<String> =
        LazilyLoadedList(pageSize = 2, numberOfPages = 3, storage = LazilyLoadedListStorage<String>(2, 3)).apply {
            delegate = object : SlidingWindowListDelegate {
                override fun fetchPage(pageNumber: Int) {
                    fetched.add(pageNumber)
                }
            }
        }

    @Test
    fun missingPageIsFetchedOnceAndServedWhenItArrives() {
        val list = list()
        assertNull(list.getPage(1))
        assertNull(list.getPage(1))
        assertEquals(listOf(1), fetched)
        assertEquals(listOf(1), list.pendingRequests.let { requests -> (0..5).filter { requests.contains(it) } })

        list.processPageFetchComplete(1, listOf("c", "d"))
        assertEquals(listOf("c", "d"), list.getPage(1))
        assertEquals(listOf(1), fetched)
    }

    @Test
    fun windowSlidesToThePageAndDropsAnswersOutsideIt() {
        val list = list()
        assertEquals(0..2, list.slidingWindowRange)
        list.getPage(2)
        // Page 4 is within one window of the end: the window ends at it.
        list.getPage(4)
        assertEquals(2..4, list.slidingWindowRange)
        // Page 9 is further: a new window starts at it, and the pending page 2 is forgotten.
        list.getPage(9)
        assertEquals(9..11, list.slidingWindowRange)
        assertEquals(false, list.pendingRequests.contains(2))

        list.processPageFetchComplete(4, listOf("late"))
        assertNull(list.getPage(4, forceFetch = false))
    }

    @Test
    fun continuousPagesStopAtTheFirstGap() {
        val list = list()
        list.processPageFetchComplete(0, listOf("a", "b"))
        list.processPageFetchComplete(2, listOf("e"))
        assertEquals(listOf("a", "b"), list.getAllPages(enforcePageContinuity = true))
        assertEquals(listOf("a", "b", "e"), list.getAllPages())

        list.clear(startingPage = -4)
        assertEquals(0..2, list.slidingWindowRange)
        assertNull(list.getAllPages(enforcePageContinuity = true))
    }
}
