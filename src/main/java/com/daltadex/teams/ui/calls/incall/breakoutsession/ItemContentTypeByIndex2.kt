/*
 * Maps a list index to that item's content type; out-of-range indexes throw.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

private class ItemContentTypeByIndex2(
  val contentType: (key: Any?) -> Any?,
  val items: List<*>,
) : (Int) -> Any? {
  override fun invoke(index: Int) = contentType(items[index])
}
