/*
 * Adapts a key function taking index and item into one taking only an index, by looking up
 * items[index].
 */
package com.daltadex.teams.ui.meetings.scheduling

class SearchRoomResultsKeyLambda(private val key: (Int, Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
