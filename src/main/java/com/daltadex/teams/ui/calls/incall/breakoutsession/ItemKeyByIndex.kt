/*
 * Maps a list index to that item's key, which may be null.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

private class ItemKeyByIndex(val key: (Any?) -> Any?, val items: List<*>) :
  (Int) -> Any? {
  override fun invoke(index: Int) = key(items[index])
}
