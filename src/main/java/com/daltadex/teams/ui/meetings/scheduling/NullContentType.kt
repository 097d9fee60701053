package com.daltadex.teams.ui.meetings.scheduling

/** Default content type of the time zone list items. */
object NullContentType : (Any?) -> Nothing? {
  /**
   * Every item maps to null, so all rows share one content type.
   */
  override fun invoke(p1: Any?): Nothing? = null
}
