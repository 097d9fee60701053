/*
 * Callback contract for receiving a BreakoutSessionIndication about breakout sessions.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.teams.ui.calls.BreakoutSessionIndication

interface BreakoutSessionNotificationListener {
    fun onBreakoutSessionNotification(breakoutSessionIndication: BreakoutSessionIndication)
}
