/*
 * Maps a list index to a content type, which is null whether or not the item is null.
 */
package com.daltadex.teams.ui.meetings.scheduling

class SearchRoomResultsContentTypeLambda(private val items: List<Any?>) : (Int) -> Any?{
    override fun invoke(index: Int) = items[index]?.let { null }
}
