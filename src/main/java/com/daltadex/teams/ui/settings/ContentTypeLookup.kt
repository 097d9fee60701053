package com.daltadex.teams.ui.settings

// Maps a lazy list index to the content type of the item at that index.
class ContentTypeLookup(
  private val contentType: Function1<Any?, Any?>,
  private val items: List<Any?>,
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    // An index outside items throws IndexOutOfBoundsException before contentType runs.
    return contentType.invoke(items.get(index))
  }
}
