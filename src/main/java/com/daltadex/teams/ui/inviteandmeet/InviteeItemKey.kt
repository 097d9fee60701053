/*
 * Lazy-list key: applies the key function to the index and its item.
 */
package com.daltadex.teams.ui.inviteandmeet

internal class InviteeItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
    }
