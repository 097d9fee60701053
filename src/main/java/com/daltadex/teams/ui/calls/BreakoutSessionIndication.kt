/*
 * Bundles a call id with the breakout session control and notification received for it.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.scf.commonhead.models.MeetingBreakoutNotification
import com.daltadex.scf.commonhead.models.MeetingBreakoutSessionControl

data class BreakoutSessionIndication(
    val callId: String,
    val control: MeetingBreakoutSessionControl,
    val notification: MeetingBreakoutNotification
)
