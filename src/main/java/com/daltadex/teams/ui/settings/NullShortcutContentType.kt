package com.daltadex.teams.ui.settings

/**
 * Content-type function that gives every item the same null type.
 */
object NullShortcutContentType : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? {
    return null
  }
}
