/*
 * Maps a list index to that item's key, which is never null.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

private class ItemKeyByIndex2(val key: (Any?) -> Any, val items: List<*>) : (Int) -> Any {
  override fun invoke(index: Int) = key(items[index])
}
