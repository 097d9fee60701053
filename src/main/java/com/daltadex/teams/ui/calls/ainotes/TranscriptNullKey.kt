/*
 * A key function that ignores its argument and always returns null.
 */
package com.daltadex.teams.ui.calls.ainotes

object TranscriptNullKey : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? = null
}
