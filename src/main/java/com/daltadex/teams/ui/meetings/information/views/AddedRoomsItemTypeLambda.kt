/*
 * Called with an index, it reads that array entry and returns null.
 */
package com.daltadex.teams.ui.meetings.information.views

class AddedRoomsItemTypeLambda(private final val items: Array<Any?>) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        val item: Any? = this.items.get(index)
        return null
    }
}
