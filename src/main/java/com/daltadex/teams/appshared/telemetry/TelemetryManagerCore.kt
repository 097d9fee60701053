package com.daltadex.teams.appshared.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntry4UcmPush
import com.daltadex.scf.commonhead.models.ReportEntryDestination
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

/**
 * A thin layer of wrapper/facade, in front of SCF's TelemetryViewModel, which encapsulates coroutines and koin.
 *
 * It is responsible of the followings:
 * 1. Create coroutines to run the reporting calls.
 * 2. Load necessary dependencies with Koin.
 * 3. Implements supported `Event`s in the facade,
 *    with all necessary parameters for reading and processing.
 *
 * **NOTE**: This class is not thread-safe.
 *
 */

open class TelemetryManagerCore: KoinComponent, CoroutineScope {

    private var scfTelemetryVM: ITelemetryViewModel? = null
    /**
     * Starts false, so generic, message and call push events are dropped until
     * CACHED_CONFIGURATION_LOADED fires and this is set from mobile settings.
     */
    private var shouldSendPushNotificationTelemetry: Boolean = false
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val deferredActions: DeferredActions by inject()

    init {
        // The setting is read once, when the trigger fires. Later changes to it are not picked up
        // by this instance.
        deferredActions.enqueue(Trigger.CACHED_CONFIGURATION_LOADED) {
            shouldSendPushNotificationTelemetry = mobileSettingsViewModel.shouldSendPushNotificationTelemetry
        }
    }

    /**
     * The context holds only a dispatcher and no Job, so each launch is a root coroutine that
     * nothing here cancels. Default is multi-threaded, so launches from separate calls can run in
     * parallel and reach the view model in any order.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * set telemetry viewmodel
     *
     */
    fun setVM(telemetryVM: ITelemetryViewModel?) {
        // Launched coroutines read this field when they run, not when they were launched. Setting
        // or replacing it changes where already queued reports go, and no lock guards it.
        scfTelemetryVM = telemetryVM
    }

    /**
     * Process generic push notification telemetry event
     *
     */
    fun sendEvent(eventGeneric: GenericPushNotificationTelemetryEvent) {
        // The flag is checked at call time. Events sent before the configuration trigger fires are
        // discarded, not held back for later.
        if (shouldSendPushNotificationTelemetry) {
            launch {
                // If no view model has been set when the coroutine runs, the event is silently
                // lost.
                scfTelemetryVM?.reportGenericPushNotificationEvent(
                    eventGeneric.name, eventGeneric.notificationId, eventGeneric.processId, eventGeneric.isSuccess, eventGeneric.count,
                    eventGeneric.fcmPayload, eventGeneric.verb, eventGeneric.objectType, eventGeneric.deliveryDuration, eventGeneric.fcmDeliveredPriority,
                    eventGeneric.conversationId, eventGeneric.activityId
                )
            }
        }
    }

    /**
     * Process message push notification telemetry event
     *
     */
    fun sendEvent(eventMessage: MessagePushNotificationTelemetryEvent) {
        if (shouldSendPushNotificationTelemetry) {
            launch(Dispatchers.Default) {
                scfTelemetryVM?.reportMessagePushNotificationEvent(
                    eventMessage.name, eventMessage.notificationId,
                    eventMessage.processId, eventMessage.activityId, eventMessage.conversationId,
                    eventMessage.isSuccess, eventMessage.count, eventMessage.fcmPayload,
                    eventMessage.verb, eventMessage.objectType
                )
            }
        }
    }

    /**
     * Process call push notification telemetry event
     *
     */
    fun sendEvent(eventCall: CallPushNotificationTelemetryEvent) {
        if (shouldSendPushNotificationTelemetry) {
            launch {
                scfTelemetryVM?.reportCallPushNotificationEvent(
                    eventCall.name, eventCall.notificationId,
                    eventCall.processId, eventCall.callId, eventCall.conversationId,
                    eventCall.isSuccess, eventCall.count, eventCall.fcmPayload,
                    eventCall.verb, eventCall.objectType, eventCall.meetingId
                )
            }
        }
    }

    /**
     * Process UCM push notification telemetry event
     *
     */
    fun sendEvent(reportEntry: ReportEntry4UcmPush) {
        // Unlike the other push overloads, this one is not gated by
        // shouldSendPushNotificationTelemetry.
        launch {
            scfTelemetryVM?.reportUcmPushNotificationEvent(reportEntry)
        }
    }

    /**
     * Process event with report entry
     *
     */
    open fun sendEvent(keyName: String, valueList: List<ReportEntry>, isPreLogin: Boolean = false,
                  destination: ReportEntryDestination = ReportEntryDestination.BUSINESS) {
        launch {
            scfTelemetryVM?.reportEvent(keyName, valueList, isPreLogin, destination)
        }
    }

    /**
     * Update session metric event with report entry
     *
     */
    fun updateEvent(keyName: String, clientRecordId: String, valueList: List<ReportEntry>,
                    isPreLogin: Boolean = false,
                    destination: ReportEntryDestination = ReportEntryDestination.BUSINESS,
                    update: Boolean = true) {
        launch {
            scfTelemetryVM?.updateSessionMetricEvent(keyName, clientRecordId, valueList, isPreLogin, destination, update)
        }
    }

    /**
     * Process event with CallingInterstitialResult
     *
     */
    fun sendEvent(event: CallingInterstitialResultEvent) {
        launch {
            // The count is incremented at the given path of the record named by clientRecordName
            // and clientRecordId. assumeNodeExists is passed through unchanged.
            scfTelemetryVM?.incrementInteger(event.clientRecordName, event.clientRecordId, event.path, event.assumeNodeExists)
        }
    }

    /**
     * Process event with DisableDialpadButtonClick
     *
     */
    fun sendEvent(event: DisableDialpadButtonClickEvent) {
        launch {
            scfTelemetryVM?.incrementInteger(event.clientRecordName, event.clientRecordId, event.path, event.assumeNodeExists)
        }
    }

    /**
     * Process peek event for the given conversation type
     *
     */
    fun sendEvent(conversationType: String) {
        launch {
            scfTelemetryVM?.reportPeekEvent(conversationType)
        }
    }

    /**
     * Process mobile file preview event
     *
     */
    fun sendFileViewerEvent(actionType: String) {
        launch {
            scfTelemetryVM?.reportFilePreviewEvent(actionType)
        }
    }

    /**
     * Process mobile content (files & images) view and shared event
     *
     */
    fun sendContentEvent(activity: ContentTelemetryActivity) {
        launch {
            scfTelemetryVM?.reportContentEvent(activity.activity)
        }
    }

    /**
     * Process mobile theme changed event
     *
     */
    fun sendThemeEvent(themeName: String) {
        launch {
            scfTelemetryVM?.reportMobileThemeChangedEvent(themeName)
        }
    }
}
