package com.daltadex.teams.ui.meetingrecap.screens.about

/**
 * Maps an item index to the value that [key] computes for the item at that index.
 */
class InlinedItemsKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : ((Int) -> Any?) {

    /**
     * The index must be within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
