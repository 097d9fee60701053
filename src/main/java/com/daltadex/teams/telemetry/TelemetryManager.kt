/*
 * Forwards app telemetry events to a cached ITelemetryViewModel, with one overloaded sendEvent or
 * named send method per event type, each unpacking the event's fields into the matching report or
 * incrementInteger call. Two gates control delivery. vmSet stays false until setVM is called.
 * shouldSendPushNotificationTelemetry is loaded from MobileSettingsViewModel only after the
 * SERVICES_CREATED trigger, and it applies just to the generic, message and call push overloads.
 * Events arriving before their gates open are dropped, not queued, and every report call is
 * wrapped so an exception from the view model is logged as a warning instead of reaching the
 * caller.
 */
package com.daltadex.teams.telemetry

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntry4UcmPush
import com.daltadex.scf.commonhead.models.ReportEntryDestination
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.ContentTelemetryActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.settings.ThemeOptions

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * As a Kotlin object it is created on first access, and the init block reads deferredActions at
 * once, so Koin must already be started by then; the other injected properties resolve lazily when
 * first read.
 */
object TelemetryManager : KoinComponent {
    /**
     * Settings key read in the SERVICES_CREATED callback to fill
     * shouldSendNotificationActionTelemetry, defaulting to true when absent.
     */
    private const val ANDROID_NOTIFICATIONS_ACTION_TELEMETRY = "android-notifications-action-telemetry"
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val coreFramework: CoreFramework by inject()
    private val deferredActions: DeferredActions by inject()

    /**
     * cache the ITelemetryViewModel object in TelemetryManager
     */
    private var scfTelemetryVM: ITelemetryViewModel? = null

    /**
     * Public and not read anywhere in this object; it starts true and is overwritten from settings
     * when the SERVICES_CREATED callback runs, so a value callers assign before then is replaced.
     */
    var shouldSendNotificationActionTelemetry = true
    /**
     * Starts false, so the generic, message and call push overloads drop every event until the
     * settings callback has run and read true.
     */
    private var shouldSendPushNotificationTelemetry = false
    /**
     * Set to true only by setVM and never reset here; every send method checks it before touching
     * scfTelemetryVM.
     */
    private var vmSet = false

    /**
     * The lambda runs whenever DeferredActions dispatches SERVICES_CREATED, and until then both
     * flags keep their declared defaults.
     */
    init {
        // Read the telemetry settings once the services have been created.
        deferredActions.enqueue(Trigger.SERVICES_CREATED) {
            shouldSendPushNotificationTelemetry =
                mobileSettingsViewModel.shouldSendPushNotificationTelemetry
            shouldSendNotificationActionTelemetry =
                // Unlike most toggles, an unset or blank value means on.
                mobileSettingsViewModel.getBooleanValue(ANDROID_NOTIFICATIONS_ACTION_TELEMETRY, true)
        }
    }

    /**
     * Set the VM
     */
    fun setVM(telemetryVM: ITelemetryViewModel) {
        // A second call replaces the earlier view model, so later events go to the newest one.
        this.scfTelemetryVM = telemetryVM
        vmSet = true
    }

    /**
     * Report Push Notification Generic Event.
     */
    fun sendEvent(eventGeneric: GenericPushNotificationTelemetryEvent) {
        // Both gates must pass: push telemetry enabled in settings and a view model already set.
        if (!shouldSendPushNotificationTelemetry || !vmSet) {
            return
        }

        try {
            // The last four arguments are constants (-1, -1, "unknown", "unknown"), not values
            // taken from the event.
            scfTelemetryVM?.reportGenericPushNotificationEvent(
                eventGeneric.name,
                eventGeneric.notificationId,
                eventGeneric.processId,
                eventGeneric.isSuccess,
                eventGeneric.count,
                eventGeneric.fcmPayload,
                eventGeneric.verb,
                eventGeneric.objectType,
                -1,
                -1,
                "unknown",
                "unknown"
            )
        } catch (e: Exception) {
            // Logs the exception's string form, which includes its class and message, then returns
            // normally, so the event is lost.
            TeamsLogger.warn("Telemetry", "Exception: $e")
        }
    }

    /**
     * Report Push Notification Message Event.
     */
    fun sendEvent(eventMessage: MessagePushNotificationTelemetryEvent) {
        if (!shouldSendPushNotificationTelemetry || !vmSet) {
            return
        }

        try {
            scfTelemetryVM?.reportMessagePushNotificationEvent(
                eventMessage.name,
                eventMessage.notificationId,
                eventMessage.processId,
                eventMessage.activityId,
                eventMessage.conversationId,
                eventMessage.isSuccess,
                eventMessage.count,
                eventMessage.fcmPayload,
                eventMessage.verb,
                eventMessage.objectType
            )
        } catch (e: Exception) {
            TeamsLogger.warn("Telemetry", "Exception: $e")
        }
    }

    /**
     * Report Push Notification Call Event.
     */
    fun sendEvent(eventCall: CallPushNotificationTelemetryEvent) {
        if (!shouldSendPushNotificationTelemetry || !vmSet) {
            return
        }

        try {
            // Passes callId where the message overload passes activityId, and adds a trailing
            // empty string that the event does not supply.
            scfTelemetryVM?.reportCallPushNotificationEvent(
                eventCall.name,
                eventCall.notificationId,
                eventCall.processId,
                eventCall.callId,
                eventCall.conversationId,
                eventCall.isSuccess,
                eventCall.count,
                eventCall.fcmPayload,
                eventCall.verb,
                eventCall.objectType,
                ""
            )
        } catch (e: Exception) {
            TeamsLogger.warn("Telemetry", "Exception: $e")
        }
    }

    /**
     * report ucm push event
     * @param reportEntry the UCM push report entry to send
     */
    fun sendEvent(reportEntry: ReportEntry4UcmPush) {
        // UCM push events skip the push-telemetry setting check and need only a view model.
        if (!vmSet) {
            return
        }

        try {
            scfTelemetryVM?.reportUcmPushNotificationEvent(reportEntry)
        } catch (e: Exception) {
            // Only e.message is logged here, so the exception class is dropped and a null message
            // prints as "null".
            TeamsLogger.warn("Telemetry", "Exception: ${e.message}")
        }
    }

    /**
     * Report Event.
     */
    fun sendEvent(keyName: String, valueList: List<ReportEntry>, isPreLogin: Boolean = false) {
        if (!vmSet) {
            return
        }

        try {
            // isPreLogin defaults to false, and every event from this overload is routed to
            // ReportEntryDestination.BUSINESS.
            scfTelemetryVM?.reportEvent(keyName, valueList, isPreLogin, ReportEntryDestination.BUSINESS)
        } catch (e: Exception) {
            TeamsLogger.warn("Telemetry", "Exception: $e")
        }
    }

    /**
     * Send a crash feedback ID to the Core Framework.
     *
     * @param feedbackId The feedback ID reported with the UNKNOWN_CRASH event
     */
    fun sendNativeCrashEvent(feedbackId: String) {
        // This is the only method that logs, at debug level, when the view model is missing; the
        // others return silently.
        if (vmSet) {
            try {
                // Reported under the fixed event name UNKNOWN_CRASH, with the caller's ID as the
                // only variable data.
                scfTelemetryVM?.reportFeedbackEvent("UNKNOWN_CRASH", feedbackId)
            } catch (e: Exception) {
                TeamsLogger.warn("Telemetry", "Exception: $e")
            }
        } else {
            TeamsLogger.debug(
                "Telemetry",
                "VM was not set.  Event not sent"
            )
        }
    }

    /**
     * Send a Local Calendar telemetry event to the Core Framework.
     * The event has a name, duration, request ID, count and process ID.
     *
     * @param event The LocalCalendarEvent from the App.
     */
    fun sendEvent(event: LocalCalendarEvent) {
        if (!vmSet) {
            return
        }

        try {
            scfTelemetryVM?.reportLocalCalendarEvent(
                event.name,
                event.duration,
                event.requestId,
                event.count,
                event.processId
            )
        } catch (e: Exception) {
            TeamsLogger.warn("Telemetry", "Exception: $e")
        }
    }

    /**
     * Increment a Calling Interstitial telemetry counter in the Core Framework.
     *
     * @param event The CallingInterstitialResultEvent event from the App.
     */
    fun sendEvent(event: CallingInterstitialResultEvent) {
        if (!vmSet) {
            return
        }

        try {
            // Increments a counter instead of reporting an event; the record name, record ID and
            // path locate the counter, and assumeNodeExists is passed through unchanged.
            scfTelemetryVM?.incrementInteger(
                event.clientRecordName,
                event.clientRecordId,
                event.path,
                event.assumeNodeExists
            )
        } catch (e: Exception) {
            TeamsLogger.warn("Telemetry", "Exception: $e")
        }
    }

    /**
     * Increment a disable-dialpad-link-click event to SCF.
     * @param event the event to send
     */
    fun sendEvent(event: DisableDialpadLinkClickEvent) {
        if (!vmSet) {
            return
        }

        try {
            // Makes the same incrementInteger call as the calling interstitial overload; only the
            // event type differs.
            scfTelemetryVM?.incrementInteger(
                event.clientRecordName,
                event.clientRecordId,
                event.path,
                event.assumeNodeExists
            )
        } catch (e: Exception) {
            TeamsLogger.warn("Telemetry", "Exception: $e")
        }
    }

    /**
     * Increment a disable-dialpad-button-click event to SCF.
     * @param event the event to send
     */
    fun sendEvent(event: DisableDialpadButtonClickEvent) {
        if (!vmSet) {
            return
        }

        try {
            // Makes the same incrementInteger call as the link-click overload, with fields read
            // from the button-click event.
            scfTelemetryVM?.incrementInteger(
                event.clientRecordName,
                event.clientRecordId,
                event.path,
                event.assumeNodeExists
            )
        } catch (e: Exception) {
            TeamsLogger.warn("Telemetry", "Exception: $e")
        }
    }

    /**
     * Send Peek event to CF.
     */
    fun sendEvent(conversationType: String) {
        // A call of sendEvent with a single String resolves to this peek overload, not to the
        // (String, List) overload, which requires the list argument.
        if (!vmSet) {
            return
        }

        try {
            scfTelemetryVM?.reportPeekEvent(conversationType)
        } catch (e: Exception) {
            TeamsLogger.warn("Telemetry", "Exception: $e")
        }
    }

    /**
     * Send FileViewer event to CF.
     */
    fun sendFileViewerEvent(actionType: String) {
        if (!vmSet) {
            return
        }

        try {
            scfTelemetryVM?.reportFilePreviewEvent(actionType)
        } catch (e: Exception) {
            TeamsLogger.warn("Telemetry", "Exception: $e")
        }
    }

    /**
     * Send Content event to CF.
     */
    fun sendContentEvent(activity: ContentTelemetryActivity) {
        if (!vmSet) {
            return
        }

        try {
            // Only the activity field of the ContentTelemetryActivity is forwarded.
            scfTelemetryVM?.reportContentEvent(activity.activity)
        } catch (e: Exception) {
            TeamsLogger.warn("Telemetry", "Exception: $e")
        }
    }

    /**
     * Send theme change event to CF.
     */
    fun sendEvent(themeOptions: ThemeOptions) {
        if (!vmSet) {
            return
        }

        try {
            // Reports the theme's name string, not the ThemeOptions value itself.
            scfTelemetryVM?.reportMobileThemeChangedEvent(themeOptions.themeName)
        } catch (e: Exception) {
            TeamsLogger.warn("Telemetry", "Exception: $e")
        }
    }
}
