package com.daltadex.teams.ui.calls.incall.meetinginfo

class ParticipantsTabItemKey(
  private val key: (Any?) -> Any,
  private val items: List<Any?>,
) : (Any?) -> Any {
  /**
   * Expects a Number index; other types throw ClassCastException.
   */
  override fun invoke(p1: Any?): Any = invoke((p1 as Number).toInt())

  operator fun invoke(index: Int): Any = key(items[index])
}
