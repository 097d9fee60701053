/*
 * Turns a per-item key function into a lookup by list index; an index that is not a number fails
 * the cast.
 */
package com.daltadex.teams.ui.calls.ainotes

class TranscriptItemKey(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Any?) -> Any? {
  override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())

  operator fun invoke(index: Int): Any? = key(items[index])
}
