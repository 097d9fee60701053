package com.daltadex.teams.ui.meetings.scheduling

/** Provider for the key of the time zone list item at an index. */
class ItemKeyAt(private val key: (Any?) -> Any?, private val items: List<Any?>) :
  (Int) -> Any? {
  /**
   * Throws IndexOutOfBoundsException if index is outside items, since it indexes the list
   * directly.
   */
  override fun invoke(index: Int): Any? = key(items[index])
}
