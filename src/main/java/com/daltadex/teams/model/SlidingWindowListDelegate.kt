/*
 * A callback through which a sliding-window list asks for a page to be loaded, given its page
 * number.
 */
package com.daltadex.teams.model

interface SlidingWindowListDelegate {
    fun fetchPage(pageNumber: Int)
}
