package com.daltadex.teams.appshared.telemetry

/**
 * This object is responsible for sending telemetry for the global header.
 */
object GlobalHeaderTelemetry {

    /**
     * Every event from this object goes under this one metric key. Actions are told apart only by
     * the entries added to each event.
     */
    private const val metricEventKey = "mobile_navigation"
    private const val ELEMENT_USED = "visit_nav"
    private const val TAB_VISITED = "visit_tab"
    private const val DEVICE_INTERACTION = "device_interaction"
    private const val DEVICE_STATE_INITIAL = "device_state_initial"
    private const val DEVICE_STATE = "device_state"
    private const val DEVICE_SCAN_RESULT = "device_scan_result"
    private const val DEVICE_INTERACTION_DURATION = "device_interaction_duration"
    private const val FAB_INTERACTION = "floating_action_button_interaction"
    private const val FAB_OPTION_SELECTED = "floating_action_button_option_selected"

    /**
     * The elementName strings, not the enum names, are what gets recorded. Renaming a constant
     * keeps the data the same, but editing a string changes the reported value.
     */
    enum class GlobalHeaderElementName(val elementName: String) {
        AVATAR("Settings"),
        SEARCH("Search"),
        DEVICE_CONNECT("Device"),
        SCAN_TO_CONNECT("Scan")
    }

    /**
     * Whether the device connect bottomsheet was opened or closed.
     */
    enum class GlobalHeaderDeviceConnectButtonState(val btnState: String) {
        /**
         * The recorded values are these strings, such as "toggle_open", not the enum names.
         */
        OPEN("toggle_open"),
        CLOSE("toggle_closed"),
        NONE("none")
    }

    enum class GlobalHeaderDeviceState(val deviceState: String) {
        CONNECTED("Connected"),
        AVAILABLE("Available"),
        DISCONNECTED("Disconnected"),
        UNKNOWN("Unknown")
    }

    enum class DeviceScanResult(val scanResult: String) {
        SUCCESS("Success"),
        FAILURE("Failure")
    }

    enum class FabInteractionType(val type: String) {
        SELECTED("option selected"),
        COLLAPSED("button collapsed"),
        EXPANDED("button expanded")
    }

    /**
     * Sends metric event when the user visits a tab. Telemetry captures the name of the tab.
     */
    fun sendTabVisitedEvent(visitedTabName: String) {
        send(buildStringEntry(TAB_VISITED, visitedTabName))
    }

    /**
     * Sends metric event when the user clicks on a global header element.
     */
    fun sendElementUsedEvent(elementUsed: GlobalHeaderElementName) {
        send(buildStringEntry(ELEMENT_USED, elementUsed.elementName))
    }

    /**
     * Sends metric event when the user scans to connect.
     */
    fun sendScanResultEvent(scanResult: DeviceScanResult) {
        send(buildStringEntry(DEVICE_SCAN_RESULT, scanResult.scanResult))
    }

    /**
     * Sends metric event when the device connect button is clicked and it becomes open.
     */
    fun sendDeviceConnectButtonOpenEvent(initialDeviceConnectionState: GlobalHeaderDeviceState) {
        // Device button events reuse the visit_nav entry with "Device". They count as element uses
        // and also carry the device fields.
        val event = buildStringEntry(ELEMENT_USED, GlobalHeaderElementName.DEVICE_CONNECT.elementName)
        event.add(DEVICE_INTERACTION, GlobalHeaderDeviceConnectButtonState.OPEN.btnState)
        event.add(DEVICE_STATE_INITIAL, initialDeviceConnectionState.deviceState)
        send(event)
    }

    /**
     * Sends metric event when the device connect button is clicked and it becomes closed.
     */
    fun sendDeviceConnectButtonCloseEvent(
        deviceConnectionState: GlobalHeaderDeviceState,
        initialDeviceConnectionState: GlobalHeaderDeviceState,
        duration: Int
    ) {
        // The close event records the state when the sheet opened, the state at close and the
        // duration. This lets a change of state while the sheet was open show up. The caller sets
        // the unit of duration.
        val event = buildStringEntry(ELEMENT_USED, GlobalHeaderElementName.DEVICE_CONNECT.elementName)
        event.add(DEVICE_INTERACTION, GlobalHeaderDeviceConnectButtonState.CLOSE.btnState)
        event.add(DEVICE_STATE_INITIAL, initialDeviceConnectionState.deviceState)
        event.add(DEVICE_STATE, deviceConnectionState.deviceState)
        event.add(DEVICE_INTERACTION_DURATION, duration)
        send(event)
    }

    /**
     * Sends metric event when a fab option is selected
     */
    fun sendFabOptionSelectedEvent(selectedOption: String?) {
        val event = buildStringEntry(FAB_INTERACTION, FabInteractionType.SELECTED.type)
        // A null option is sent as an empty string, so the option entry is always present.
        val selectedOptionString = selectedOption?.let {
            selectedOption
        } ?: ""
        event.add(FAB_OPTION_SELECTED, selectedOptionString)
        send(event)
    }

    /**
     * Sends metric event when the user expands/collapses the FAB menu
     */
    fun sendFabInteractionEvent(interactionType: FabInteractionType) {
        send(buildStringEntry(FAB_INTERACTION, interactionType.type))
    }

    /**
     * Method to create a TelemetryEvent for metrics with String values.
     */
    private fun buildStringEntry(name: String, value: String): TelemetryEvent {
        // Each call builds a new event, so callers can add entries without affecting any other
        // event.
        val event = TelemetryEvent()
        event.add(name, value)
        return event
    }

    /**
     * Send the metric.
     */
    fun send(metric: TelemetryEvent) {
        // All global header metrics, including device and FAB events, go out through this call
        // with the same key and flag.
        TelemetryManager.sendEventDualDestination(metricEventKey, metric, false)
    }
}
