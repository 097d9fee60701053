/*
 * Turns a two-argument key function into an index-only one by looking up the array item itself.
 */
package com.daltadex.teams.ui.meetings.information.views

class AddedRoomsKeyLambda(
    private final val key: (Int, Any?) -> Any,
    private final val items: Array<Any?>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        return this.key(index, this.items.get(index))
    }
}
