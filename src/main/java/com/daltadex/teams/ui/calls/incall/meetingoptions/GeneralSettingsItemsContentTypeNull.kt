/*
 * Index-based content-type function that yields null for every index.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

class GeneralSettingsItemsContentTypeNull(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    public override fun invoke(index: Int): Any? {
        // Indexing still fails for an index outside the list.
        items[index]
        return null
    }
}
