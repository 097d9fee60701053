/*
 * Maps a lazy-list index to an item key by applying key to items[index].
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

class ParticipantsTabItemKey(
  private val key: (Any?) -> Any,
  private val items: List<Any?>,
) : (Any?) -> Any {
  override fun invoke(index: Any?): Any = invoke((index as Number).toInt())

  operator fun invoke(index: Int): Any = key(items[index])
}
