/*
 * Turns a per-item content-type function into a lookup by list index.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

private class ItemContentTypeByIndex(
  val contentType: (Any?) -> Any?,
  val items: List<*>
) : (Int) -> Any? {
  override fun invoke(index: Int) = contentType(items[index])
}
