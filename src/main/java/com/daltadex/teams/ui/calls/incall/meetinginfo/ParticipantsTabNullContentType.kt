/*
 * Content-type function that returns null for every item, whatever argument it gets.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

object ParticipantsTabNullContentType : (Any?) -> Nothing? {
  override fun invoke(p1: Any?): Nothing? = null
}
