/*
 * Callback object that forwards a space UUID to the fragment's space navigation.
 */
package com.daltadex.teams.ui.filters

import java.util.UUID

internal class GoToSpaceAction(private val fragment: ScheduledMessagesFragment) : (UUID) -> Unit {
    override fun invoke(spaceUuid: UUID) {
        fragment.goToSpace(spaceUuid)
    }
}
