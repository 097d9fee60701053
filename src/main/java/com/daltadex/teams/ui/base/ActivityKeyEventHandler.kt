package com.daltadex.teams.ui.base

/**
 * Implementations own back-key handling completely. Returning Unit, nothing reports whether the
 * event was consumed.
 */
interface ActivityKeyEventHandler {

    /**
     * Call when user press back soft button or hard key.
     * A fragment can override onBackPressed method in FragmentActivity.
     * If there are any special processing logic for back key event, a fragment implements
     * [ActivityKeyEventHandler] interface can take over this process.
     */
    fun handleBackKeyEvent()
}
