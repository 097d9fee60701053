/*
 * Maps a list index to a key by applying the key function to the item at that index.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

class AdvancedSettingsItemsKeyAt(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
