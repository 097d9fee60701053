package com.daltadex.teams.ui.voicemails

class ItemTypeProvider(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // No content type; the lookup only validates the index
        items[index]
        // Returning null gives every item the same default content type.
        return null
    }
}
