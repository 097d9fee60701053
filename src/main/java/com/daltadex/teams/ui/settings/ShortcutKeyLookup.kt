package com.daltadex.teams.ui.settings

/**
 * Maps an index to the key computed from that item.
 */
class ShortcutKeyLookup(private val key: Any?.() -> Any, private val items: List<Any?>) : (Int) -> Any? {
  override fun invoke(index: Int): Any { return items[index].key() }
}
