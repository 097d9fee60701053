package com.daltadex.teams.ui.calls.callhistory

// Default lookup that yields no value for any item
object NoItemKey : (Any?) -> Nothing? {
    /**
     * Always returns null, for any item including null.
     */
    override operator fun invoke(item: Any?): Nothing? = null
}
