package com.daltadex.teams.ui.messages.nativemessages

/**
 * Default content type function for LazyColumn items
 * Gives every item a null content type
 */
private object NullItemLookup : (Any?) -> Any? {
    /**
     * The item is ignored, so every item shares the same null content type.
     */
    override fun invoke(item: Any?): Any? = null
}
