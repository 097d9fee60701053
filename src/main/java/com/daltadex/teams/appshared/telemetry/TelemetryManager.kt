/*
 * A singleton front for telemetry that forwards every call except setCore to a
 * TelemetryManagerCore kept in a lateinit field. setCore must run first: any other call before it
 * throws UninitializedPropertyAccessException. The overloads differ only in the event type they
 * take. The metric forms unwrap TelemetryEvent.entries into the same list path that
 * keyName/valueList calls use.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntry4UcmPush
import com.daltadex.scf.commonhead.models.ReportEntryDestination
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel

// This is the front face of telemetry, TelemetryManagerCore is under it.
object TelemetryManager {

    /**
     * Starts as true and any caller may change it at runtime; nothing in this object reads it.
     */
    var shouldSendMeetingNotificationActionTelemetry = true

    /**
     * Calling setCore again replaces the core for all later calls, since every forwarder reads
     * this field on each call.
     */
    private lateinit var telemetryManagerCore: TelemetryManagerCore
    internal fun setCore(telemMgrCore: TelemetryManagerCore) {
        telemetryManagerCore = telemMgrCore
    }

    fun setVM(telemetryVM: ITelemetryViewModel?) {
        telemetryManagerCore.setVM(telemetryVM)
    }

    fun sendEvent(eventGeneric: GenericPushNotificationTelemetryEvent) {
        telemetryManagerCore.sendEvent(eventGeneric)
    }

    fun sendEvent(eventMessage: MessagePushNotificationTelemetryEvent) {
        telemetryManagerCore.sendEvent(eventMessage)
    }

    fun sendEvent(eventCall: CallPushNotificationTelemetryEvent) {
        telemetryManagerCore.sendEvent(eventCall)
    }

    fun sendEvent(reportEntry: ReportEntry4UcmPush) {
        telemetryManagerCore.sendEvent(reportEntry)
    }

    /**
     * The defaults report as not pre-login and to BUSINESS, so a call with only keyName and
     * valueList goes there.
     */
    fun sendEvent(
        keyName: String,
        valueList: List<ReportEntry>,
        isPreLogin: Boolean = false,
        destination: ReportEntryDestination = ReportEntryDestination.BUSINESS
    ) {
        telemetryManagerCore.sendEvent(keyName, valueList, isPreLogin, destination)
    }

    fun sendEvent(
        keyName: String,
        metric: TelemetryEvent,
        isPreLogin: Boolean = false,
        destination: ReportEntryDestination = ReportEntryDestination.BUSINESS
    ) {
        // Sending a TelemetryEvent is the same as passing metric.entries to the list overload.
        telemetryManagerCore.sendEvent(keyName, metric.entries, isPreLogin, destination)
    }

    /**
     * The same entries become two separate sends, first to BUSINESS and then to BEHAVIOURAL, and
     * both use the same keyName and isPreLogin.
     */
    fun sendEventDualDestination(keyName: String, metric: TelemetryEvent, isPreLogin: Boolean = false) {
        telemetryManagerCore.sendEvent(keyName, metric.entries, isPreLogin, ReportEntryDestination.BUSINESS)
        telemetryManagerCore.sendEvent(keyName, metric.entries, isPreLogin, ReportEntryDestination.BEHAVIOURAL)
    }

    /**
     * The record is named by both keyName and clientRecordId, and update defaults to true; all of
     * these reach the core unchanged.
     */
    fun updateEvent(
        keyName: String,
        clientRecordId: String,
        valueList: List<ReportEntry>,
        isPreLogin: Boolean = false,
        destination: ReportEntryDestination = ReportEntryDestination.BUSINESS,
        update: Boolean = true
    ) {
        telemetryManagerCore.updateEvent(keyName, clientRecordId, valueList, isPreLogin, destination, update)
    }

    fun sendEvent(event: CallingInterstitialResultEvent) {
        telemetryManagerCore.sendEvent(event)
    }

    fun sendEvent(event: DisableDialpadButtonClickEvent) {
        telemetryManagerCore.sendEvent(event)
    }

    /**
     * A call with one String argument resolves here as a conversation type, while the keyName
     * overloads need a second argument.
     */
    fun sendEvent(conversationType: String) {
        telemetryManagerCore.sendEvent(conversationType)
    }

    fun sendFileViewerEvent(actionType: String) {
        telemetryManagerCore.sendFileViewerEvent(actionType)
    }

    fun sendContentEvent(activity: ContentTelemetryActivity) {
        telemetryManagerCore.sendContentEvent(activity)
    }

    fun sendThemeEvent(themeName: String) {
        telemetryManagerCore.sendThemeEvent(themeName)
    }
}
