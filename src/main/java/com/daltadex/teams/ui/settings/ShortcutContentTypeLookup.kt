package com.daltadex.teams.ui.settings

/**
 * Maps an index to its item's content type; an out-of-range index throws.
 */
class ShortcutContentTypeLookup(private val contentType: Any?.() -> Any?, private val items: List<Any?>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? { return items[index].contentType() }
}
