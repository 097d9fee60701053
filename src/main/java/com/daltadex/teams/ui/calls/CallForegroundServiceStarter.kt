/*
 * Starts the call controls foreground service once at least one call exists while the app is
 * foregrounded, by combining the call count and lifecycle flows.
 */
package com.daltadex.teams.ui.calls

import android.content.Intent
import androidx.core.content.ContextCompat
import com.daltadex.teams.interfaces.IAppState
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.CallControlsForegroundService
import kotlinx.coroutines.flow.combine

class CallForegroundServiceStarter(private val callManager: CallManager) {

    suspend fun start() {
        // This suspends for as long as it collects: combine emits again whenever either flow
        // changes, pairing the latest call count with the latest lifecycle state.
        callManager.callListSize.combine(callManager.appState.appState) { size: Int, state: IAppState.Companion.LifecycleState ->
            Pair(size, state)
        }.collect{(callListSize, appState) ->
            if (callListSize > 0 && appState == IAppState.Companion.LifecycleState.FOREGROUNDED) {
                // The shared state flag stops a second start; it is set before the service starts,
                // and nothing here resets it.
                if (callManager.callForegroundServiceState != CallManager.CallForegroundServiceState.Started) {
                    TeamsLogger.info("Calling", "start teams call controls foreground service")
                    callManager.callForegroundServiceState = CallManager.CallForegroundServiceState.Started
                    ContextCompat.startForegroundService(callManager.context, Intent(callManager.context, CallControlsForegroundService::class.java))
                }
            }
        }
    }

}
