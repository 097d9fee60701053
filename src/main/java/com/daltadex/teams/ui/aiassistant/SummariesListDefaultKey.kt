package com.daltadex.teams.ui.aiassistant

// Default key for lazy list items: no explicit key.
object SummariesListDefaultKey : Function1<Any?, Nothing?> {
    /**
     * Returning null for every item lets the lazy list use its position-based default key.
     */
    override fun invoke(item: Any?): Nothing? = null
}
