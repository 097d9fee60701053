package com.daltadex.teams.ui.settings

// Default content type for lazy list items: none.
object DefaultItemKey : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? {
    // Returns null for every item, whatever its value.
    return null
  }
}
