/*
 * Wraps the fragment's filter clearing as a no-argument callback object.
 */
package com.daltadex.teams.ui.filters

internal class ClearFilterAction(private val fragment: ScheduledMessagesFragment) : () -> Unit {
    override fun invoke() {
        fragment.clearFilter()
    }
}
