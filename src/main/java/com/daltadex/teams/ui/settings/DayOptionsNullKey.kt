package com.daltadex.teams.ui.settings

// Default item key: no explicit key for any item
object DayOptionsNullKey : (Any?) -> Any? {
    /**
     * A null key makes lazy lists key items by position.
     */
    override fun invoke(item: Any?): Any? = null
}
