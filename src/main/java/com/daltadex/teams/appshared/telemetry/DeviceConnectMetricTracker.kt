/*
 * Tracks one device-connect button interaction: opening the button records the starting device
 * state and a start time, later state changes record the newest state, and the first change after
 * an open sets the elapsed duration. reset() swaps in a fresh metric and restarts the clock.
 * metricInfo returns whichever metric object is current, so reads after a reset see the defaults.
 */
package com.daltadex.teams.appshared.telemetry

class DeviceConnectMetricTracker {
    private var metric = DeviceConnectMetric()
    private var startTime: Long = 0
    private var interactionStarted = false

    class DeviceConnectMetric {
        var duration = 0
        var deviceConnectButtonInteractionState =
            GlobalHeaderTelemetry.GlobalHeaderDeviceConnectButtonState.NONE
        var initialDeviceConnectionState = GlobalHeaderTelemetry.GlobalHeaderDeviceState.UNKNOWN
        var finalDeviceConnectionState = GlobalHeaderTelemetry.GlobalHeaderDeviceState.UNKNOWN
    }

    val metricInfo: DeviceConnectMetric
        get() = metric

    fun reset() {
        metric = DeviceConnectMetric()
        startTime = System.currentTimeMillis()
    }

    fun onDeviceConnectionStateChange(newState: GlobalHeaderTelemetry.GlobalHeaderDeviceState) {
        //on every change we note the latest state
        metric.finalDeviceConnectionState = newState

        // Only the first state change after an open sets the duration, in milliseconds. For
        // example, an open at 1000 and a change at 3500 gives 2500, and later changes leave that
        // value as it is.
        if (interactionStarted) {
            //if the user interacted with the device connect button, we use the last change of the device state to determine the final duration
            metric.duration = (System.currentTimeMillis() - startTime).toInt()
            interactionStarted = false
        }
    }

    fun onDeviceConnectButtonOpen(initialConnectionState: GlobalHeaderTelemetry.GlobalHeaderDeviceState) {
        metric.deviceConnectButtonInteractionState =
            GlobalHeaderTelemetry.GlobalHeaderDeviceConnectButtonState.OPEN
        metric.initialDeviceConnectionState = initialConnectionState
        interactionStarted = true
        startTime = System.currentTimeMillis()
    }

    /**
     * Closing records the final state but leaves the duration and the interaction flag unchanged.
     */
    fun onDeviceConnectButtonClose(finalConnectionState: GlobalHeaderTelemetry.GlobalHeaderDeviceState) {
        metric.finalDeviceConnectionState = finalConnectionState
        metric.deviceConnectButtonInteractionState =
            GlobalHeaderTelemetry.GlobalHeaderDeviceConnectButtonState.CLOSE
    }
}
