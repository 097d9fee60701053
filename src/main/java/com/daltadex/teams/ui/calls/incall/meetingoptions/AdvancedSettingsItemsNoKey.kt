/*
 * Item function that returns null for every item it receives.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

object AdvancedSettingsItemsNoKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
