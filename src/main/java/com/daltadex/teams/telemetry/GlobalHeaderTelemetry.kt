/*
 * Builds lists of typed ReportEntry values describing header navigation, tab visits,
 * device-connect toggling and floating action button use, and hands each list to TelemetryManager
 * under one metric key. Each public send method starts a fresh list with buildStringEntry, appends
 * further entries with addStringEntry or addIntEntry, then calls send. The append helpers change
 * the list they are given and return that same list, so chaining their results keeps one list
 * growing. The enums supply the fixed text written into entries. No state is kept between calls.
 */
package com.daltadex.teams.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntryValueType

/**
 * Utility class for global header telemetry.
 */
object GlobalHeaderTelemetry {
    /**
     * Every event from this object goes out under this one key; the other constants name entries
     * inside that event.
     */
    private const val metricEventKey = "mobile_navigation"
    private const val ELEMENT_USED = "visit_nav"
    private const val DEVICE_INTERACTION = "device_interaction"
    private const val DEVICE_STATE_INITIAL = "device_state_initial"
    private const val DEVICE_STATE = "device_state"
    private const val DEVICE_INTERACTION_DURATION = "device_interaction_duration"
    private const val TAB_VISITED = "visit_tab"
    private const val FAB_INTERACTION = "floating_action_button_interaction"
    private const val FAB_OPTION_SELECTED = "floating_action_button_option_selected"

    /**
     * Describes the different types of supported button identifiers.
     */
    enum class GlobalHeaderElementName(val elementName: String) {
        AVATAR("Settings"),
        SEARCH("Search"),
        DEVICE_CONNECT("Device")
    }

    /**
     * Describes the different types of supported device connection states.
     */
    enum class GlobalHeaderDeviceState(val deviceState: String) {
        CONNECTED("Connected"),
        AVAILABLE("Available"),
        DISCONNECTED("Disconnected"),
        UNKNOWN("Unknown")
    }

    /**
     * Describes the different types of supported device connection button states.
     */
    enum class GlobalHeaderDeviceConnectButtonState(val btnState: String) {
        OPEN("toggle_open"),
        CLOSE("toggle_closed"),
        NONE("none")
    }

    /**
     * The type text becomes the value of the floating_action_button_interaction entry; SELECTED is
     * also used by sendFabOptionSelectedEvent.
     */
    enum class FabInteractionType(val type: String) {
        SELECTED("option selected"),
        COLLAPSED("button collapsed"),
        EXPANDED("button expanded");
    }

    /**
     * The caller's tab name is sent as given, in a single visit_tab entry.
     */
    fun sendTabVisitedEvent(visitedTabName: String) {
        val stringValuesList = buildStringEntry(name = TAB_VISITED, value = visitedTabName)
        send(stringValuesList)
    }

    fun sendElementUsedEvent(elementUsed: GlobalHeaderElementName) {
        val stringValuesList = buildStringEntry(name = ELEMENT_USED, value = elementUsed.elementName)
        send(stringValuesList)
    }

    /**
     * Sends three string entries in order, e.g. for AVAILABLE: visit_nav=Device,
     * device_interaction=toggle_open, device_state_initial=Available.
     */
    fun sendDeviceConnectButtonOpenEvent(initialDeviceConnectionState: GlobalHeaderDeviceState) {
        var stringValuesList =
            buildStringEntry(name = ELEMENT_USED, value = GlobalHeaderElementName.DEVICE_CONNECT.elementName)
        stringValuesList = addStringEntry(
            stringValuesList, name = DEVICE_INTERACTION, value = GlobalHeaderDeviceConnectButtonState.OPEN.btnState
        )
        stringValuesList = addStringEntry(
            stringValuesList, name = DEVICE_STATE_INITIAL, value = initialDeviceConnectionState.deviceState
        )
        send(stringValuesList)
    }

    /**
     * Sends five entries: visit_nav=Device, device_interaction=toggle_closed, the initial state,
     * the current state, then duration as the only integer entry; duration is passed through
     * unchanged with no unit applied here.
     */
    fun sendDeviceConnectButtonCloseEvent(
        deviceConnectionState: GlobalHeaderDeviceState,
        initialDeviceConnectionState: GlobalHeaderDeviceState,
        duration: Int
    ) {
        var stringValuesList =
            buildStringEntry(name = ELEMENT_USED, value = GlobalHeaderElementName.DEVICE_CONNECT.elementName)
        stringValuesList = addStringEntry(
            stringValuesList, name = DEVICE_INTERACTION, value = GlobalHeaderDeviceConnectButtonState.CLOSE.btnState
        )
        stringValuesList = addStringEntry(
            stringValuesList, name = DEVICE_STATE_INITIAL, value = initialDeviceConnectionState.deviceState
        )
        stringValuesList = addStringEntry(
            stringValuesList, name = DEVICE_STATE, value = deviceConnectionState.deviceState
        )
        stringValuesList = addIntEntry(
            stringValuesList, name = DEVICE_INTERACTION_DURATION, value = duration
        )
        send(stringValuesList)
    }

    /**
     * A null selectedOption is sent as an empty string, because addStringEntry applies orEmpty.
     */
    fun sendFabOptionSelectedEvent(selectedOption: String?) {
        var stringValuesList =
            buildStringEntry(name = FAB_INTERACTION, value = FabInteractionType.SELECTED.type)
        stringValuesList = addStringEntry(
            stringValuesList, name = FAB_OPTION_SELECTED, value = selectedOption
        )
        send(stringValuesList)
    }

    /**
     * Collapse and expand events carry just one entry, unlike the selection event, which adds the
     * chosen option.
     */
    fun sendFabInteractionEvent(interactionType: FabInteractionType) {
        send(buildStringEntry(name = FAB_INTERACTION, value = interactionType.type))
    }

    /**
     * Always returns a new list holding exactly one string entry, which is why every send method
     * starts with it.
     */
    fun buildStringEntry(name: String, value: String): MutableList<ReportEntry> {
        val stringValuesList: MutableList<ReportEntry> = ArrayList()
        val reportEntry = ReportEntry().apply {
            mName = name
            mType = ReportEntryValueType.eString
            sValue = value
        }
        stringValuesList.add(reportEntry)
        return stringValuesList
    }

    /**
     * Appends to and returns the caller's list rather than a copy, so the returned reference and
     * the argument are the same list.
     */
    fun addStringEntry(entries: MutableList<ReportEntry>, name: String, value: String?): MutableList<ReportEntry> {
        val reportEntry = ReportEntry().apply {
            mName = name
            mType = ReportEntryValueType.eString
            sValue = value.orEmpty()
        }
        entries.add(reportEntry)
        return entries
    }

    /**
     * Same pattern as addStringEntry, but the entry is typed eInteger and the number goes in
     * iValue instead of sValue.
     */
    fun addIntEntry(entries: MutableList<ReportEntry>, name: String, value: Int): MutableList<ReportEntry> {
        val reportEntry = ReportEntry().apply {
            mName = name
            mType = ReportEntryValueType.eInteger
            iValue = value
        }
        entries.add(reportEntry)
        return entries
    }

    fun send(valueList: List<ReportEntry>) {
        // The false flag is passed unchanged for every event this object sends.
        TelemetryManager.sendEvent(metricEventKey, valueList, false)
    }

}
