/*
 * Maps a list index to a key by calling key with that index and its item.
 */
package com.daltadex.teams.ui.people

internal class InviteContentsItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
