/*
 * Holds process-wide call timestamps in a singleton. The setters are public methods; outside code
 * can only read the values. A value of 0 means unset.
 */
package com.daltadex.teams.telemetry

import com.daltadex.teams.logging.TeamsLogger

object CallTelemetryUtils {
  var callPresentedToUserTime: Long = 0L
    private set
  var acceptedIncomingCallTime: Long = 0L
    private set

  fun setAcceptedIncomingCallTime(clickOrigin: String) {
    acceptedIncomingCallTime = System.currentTimeMillis()
    TeamsLogger.debug(
      "Calling",
      "Answer button clicked time: $acceptedIncomingCallTime, clickOrigin: $clickOrigin"
    )
  }

  fun clearAcceptedIncomingCallTime() {
    acceptedIncomingCallTime = 0L
  }

  fun setCallPresentedToUserTime() {
    // Only the first call records a time. Nothing in this object resets the value to 0, so later
    // calls leave it unchanged.
    if (callPresentedToUserTime == 0L) {
      callPresentedToUserTime = System.currentTimeMillis()
    }
  }

  enum class CallAcceptOrigin {
    Bricklet, QuickNotification, NormalNotification, One2OneScreenQuickNotification, One2OneScreenNormalNotification
  }
}
