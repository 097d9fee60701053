/*
 * Receives app lifecycle states from a flow and turns them into foreground and background calls on
 * the application, tracking whether the first foreground has already happened.
 */
package com.daltadex.teams

import com.daltadex.teams.interfaces.IAppState
import kotlinx.coroutines.flow.FlowCollector

internal class LifecycleStateCollector(
    private val application: TeamsApplication,
) : FlowCollector<IAppState.Companion.LifecycleState> {
    override suspend fun emit(state: IAppState.Companion.LifecycleState) {
        if (state == IAppState.Companion.LifecycleState.FOREGROUNDED) {
            // The flag is read before it is set, so the first FOREGROUNDED passes true and every
            // later one passes false.
            application.onForeground(!application.hasBeenForegrounded)
            application.hasBeenForegrounded = true
        } else if (state == IAppState.Companion.LifecycleState.BACKGROUNDED) {
            // States other than FOREGROUNDED and BACKGROUNDED fall through and are ignored.
            application.onBackground()
        }
    }
}
