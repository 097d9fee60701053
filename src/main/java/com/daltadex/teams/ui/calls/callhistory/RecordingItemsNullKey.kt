/*
 * Stateless function that ignores its argument and always returns null.
 */
package com.daltadex.teams.ui.calls.callhistory

internal object RecordingItemsNullKey: (Any?) -> Nothing?{
    override fun invoke(item: Any?): Nothing? = null
}
