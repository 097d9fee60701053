/*
 * Turns connection-type changes into NetworkRestored or NetworkLost events on CoreFramework, and
 * holds them back while the app is backgrounded unless background events are enabled. Construction
 * starts two collectors in the given scope, one for connection types and one for app lifecycle,
 * and both write the shared current type and background flag. Once the configuration-updated
 * trigger fires, ECC calling support decides whether background events are sent. onForeground
 * replays the held type, and tearDown cancels both collectors.
 */
package com.daltadex.scf.network

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.NetworkEvent
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.interfaces.IAppState
import com.daltadex.teams.logging.TeamsLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkReachability(private val networkConnection: NetworkConnection,
                          private val coreFramework: CoreFramework,
                          deferredActions: DeferredActions,
                          private val coroutineScope: CoroutineScope,
                          private val appState: IAppState,
                          private val isMercedesAuto: Boolean) {

    private var collector: Job? = null

    private var appStateCollector: Job? = null

    private var currentNetworkConnectionType: NetworkType = NetworkType.UNKNOWN

    /**
     * Rather than sending network events when the app is backgrounded, hold on to the most recent network connection
     * and send that once the app comes back to the foreground.
     */
    private var isAppInBackground: Boolean = true // App starts in background.
    /**
     * Stays true, so events are sent in the background, until the configuration trigger sets it
     * from isEccCallingEnabled.
     */
    private var sendNetworkEventsInBackground: Boolean = true

    init  {
        collectNetworkEvents()
        collectAppState()
        deferredActions.enqueue(Trigger.CONFIGURATION_UPDATED) {
            sendNetworkEventsInBackground = coreFramework.isEccCallingEnabled()
        }
    }

    private fun collectNetworkEvents() {
        collector = coroutineScope.launch {
            networkConnection.connectionState.collect {
                val updated = update(it)
                if (updated) {
                    // The collector pauses before taking the next value only after an event was
                    // sent.
                    delay(NETWORK_CHANGE_DEBOUNCE_MS)
                }
            }
        }
    }

    private fun collectAppState() {
        appStateCollector = coroutineScope.launch {
            appState.appState.collect {
                when (it) {
                    IAppState.Companion.LifecycleState.FOREGROUNDED -> onForeground()
                    else -> {
                        // Non-foreground states mark the app backgrounded unless the final
                        // constructor flag is true.
                        if (!isMercedesAuto) onBackground()
                    }
                }
            }
        }
    }

    private fun update(newNetworkType: NetworkType, forceUpdate: Boolean = false): Boolean {
        TeamsLogger.info("WebexTeams", "newNetworkType=$newNetworkType, current network connection type: $currentNetworkConnectionType")
        // If both the old and new types are disconnected, nothing changed; UNKNOWN counts as
        // connected, so a first NO_NETWORK still sends NetworkLost.
        if (!newNetworkType.isConnected() && !currentNetworkConnectionType.isConnected() && !forceUpdate) {
            TeamsLogger.debug("WebexTeams", "No network. No change.")
            return false
        }

        // Stored before the background check, so a withheld change is the one that onForeground
        // later replays.
        currentNetworkConnectionType = newNetworkType

        TeamsLogger.info("WebexTeams", "network connection type set to: $currentNetworkConnectionType")
        if (isAppInBackground && !sendNetworkEventsInBackground && !forceUpdate) {
            TeamsLogger.info("WebexTeams", "Not sending network event while in the background")
            return false
        }

        if (newNetworkType.isConnected()) {
            coreFramework.networkEventHappened(NetworkEvent.NetworkRestored)
        } else {
            coreFramework.networkEventHappened(NetworkEvent.NetworkLost)
        }

        return true
    }

    fun onForeground() {

        TeamsLogger.info("WebexTeams", "Current NetworkType is: $currentNetworkConnectionType")
        isAppInBackground = false
        // Re-registers the platform callback if it is missing, so connection changes keep
        // arriving.
        if (!networkConnection.isListenerRegistered()) {
            TeamsLogger.warn("WebexTeams", "The NetworkCallback listener is not registered. This should exist for life of app, so attempting to register.")
            networkConnection.registerNetworkCallback()
        }

        if (!sendNetworkEventsInBackground) {
            // Send the network state held back while in the background, without a debounce delay.
            update(currentNetworkConnectionType, true)
        }
    }

    fun onBackground() {
        TeamsLogger.info("WebexTeams", "Current NetworkType is: $currentNetworkConnectionType")
        isAppInBackground = true
    }

    /**
     * Cancels only the two collectors; the enqueued configuration action and the registered
     * callback are left as they are.
     */
    fun tearDown() {
        collector?.cancel()
        appStateCollector?.cancel()
    }

}
