package com.daltadex.teams.ui.settings

// Maps a lazy list index to the key of the item at that index.
class ItemKeyLookup(
  private val key: Function1<Any?, Any?>,
  private val items: List<Any?>,
) : Function1<Int, Any?> {

  override fun invoke(index: Int): Any? {
    // An index outside items throws IndexOutOfBoundsException before key is called.
    return key(items.get(index))
  }
}
