/*
 * Maps a list index to the content type of that item.
 */
package com.daltadex.teams.ui.calls.callhistory

class ItemContentTypeLookup(
    private val contentType: ((Any?) -> Any?), private val items: List<*>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int) = contentType(items[index])
}
