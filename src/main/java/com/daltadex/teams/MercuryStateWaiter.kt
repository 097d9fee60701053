/*
 * Suspends until the core framework's Mercury state flow emits the requested state, then stops the
 * matching time-till-event timer.
 */
package com.daltadex.teams

import com.daltadex.scf.MercuryState
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.flow.first

/** Waits until Mercury reaches [mercuryState], then stops the TTI timer for [ttiEventName]. **/
internal suspend fun TeamsApplication.waitForMercuryState(mercuryState: MercuryState, ttiEventName: String) {
    TeamsLogger.debug(
        "TTITelemetry",
        "Started waiting for Mercury state '$mercuryState' on TTI event '$ttiEventName'"
    )
    // first suspends until a matching value arrives, then stops collecting; if the flow completes
    // without one, it throws NoSuchElementException.
    coreFramework.mercuryState
        .first { it == mercuryState }

    TTITelemetryUtils.stopTimeTillEvent(ttiEventName)
    TeamsLogger.debug(
        "TTITelemetry",
        "Finished waiting for Mercury state '$mercuryState' on TTI event '$ttiEventName'"
    )
}
