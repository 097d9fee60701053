/*
 * Lets a DialpadViewModel telemetry method be passed as a (Boolean) -> Unit callback, forwarding
 * the flag.
 */
package com.daltadex.teams.ui.calls.dialpad

internal class JoinCallByTeamsTelemetry(private val receiver: DialpadViewModel) :
    (Boolean) -> Unit {
    override fun invoke(isNativeDialer: Boolean) {
        receiver.sendNativaDialerTelemetry(isNativeDialer)
    }
}
