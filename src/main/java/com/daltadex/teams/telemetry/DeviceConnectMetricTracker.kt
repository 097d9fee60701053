package com.daltadex.teams.telemetry

/**
 * Only the first connection state change after the button opens sets duration; later changes just
 * overwrite finalDeviceConnectionState.
 */
internal class DeviceConnectMetricTracker {
    private var metric = DeviceConnectMetric()
    private var startTime: Long = 0
    private var interactionStarted = false

    /**
     * Replaces the metric object, so a reference taken earlier from getMetricInfo no longer sees
     * updates.
     */
    fun reset() {
        metric = DeviceConnectMetric()
        startTime = System.currentTimeMillis()
    }

    /**
     * Collect final connection state and duration of the interaction after button is clicked.
     * If connect button has never been clicked, then only collect the final state when it is changed.
     *
     * @param newState new device connection state
     */
    fun onDeviceConnectionStateChange(newState: GlobalHeaderTelemetry.GlobalHeaderDeviceState) {
        metric.finalDeviceConnectionState = newState
        if (interactionStarted) {
            // Milliseconds since the button opened, narrowed to Int; for example, opening at 1000
            // and a change at 3500 gives 2500.
            metric.duration = (System.currentTimeMillis() - startTime).toInt()
            interactionStarted = false
        }
    }

    fun onDeviceConnectButtonOpen(initialConnectionState: GlobalHeaderTelemetry.GlobalHeaderDeviceState) {
        metric.deviceConnectButtonInteractionState = GlobalHeaderTelemetry.GlobalHeaderDeviceConnectButtonState.OPEN
        metric.initialDeviceConnectionState = initialConnectionState
        interactionStarted = true
        startTime = System.currentTimeMillis()
    }

    /**
     * Leaves interactionStarted set, so a state change after close still records duration.
     */
    fun onDeviceConnectButtonClose(finalConnectionState: GlobalHeaderTelemetry.GlobalHeaderDeviceState) {
        metric.finalDeviceConnectionState = finalConnectionState
        metric.deviceConnectButtonInteractionState = GlobalHeaderTelemetry.GlobalHeaderDeviceConnectButtonState.CLOSE
    }

    fun getMetricInfo() = metric

    class DeviceConnectMetric {
        // the time between opening the Device Connect button and the next connection state change
        var duration = 0
        var deviceConnectButtonInteractionState = GlobalHeaderTelemetry.GlobalHeaderDeviceConnectButtonState.NONE
        var initialDeviceConnectionState = GlobalHeaderTelemetry.GlobalHeaderDeviceState.UNKNOWN
        var finalDeviceConnectionState = GlobalHeaderTelemetry.GlobalHeaderDeviceState.UNKNOWN
    }
}
