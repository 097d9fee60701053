package com.daltadex.teams.util

import com.daltadex.teams.appshared.utils.TestUtils
import android.content.Context
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import com.daltadex.teams.ui.settings.HealthCheckerViewModel
import org.json.JSONArray
import org.json.JSONObject
import java.util.Hashtable

/**
 * Holds process-wide state. The latest results live in ServiceCheckerEvent and serviceCheckerType,
 * and every later report reuses them until they are overwritten.
 */
object ServiceCheckerUtils {
    const val TELEMETRY_REPORT_EVENT_KEY_VALUE_POST_LOGIN = "android_ServiceChecker"

    private const val TELEMETRY_REPORT_SERVICE_CHECKER_EVENT_NAME = "android_ServiceCheckerEvent"
    private const val TELEMETRY_REPORT_SERVICE_CHECKER_EVENT_NAME_VALUE = "ServiceChecker"

    val TELEMETRY_REPORT_ANDROID_SERVICE_CHECKER = "androidServiceChecker"
    val TELEMETRY_REPORT_UCF_SERVICE_CHECKER = "ucfServiceChecker"
    val TELEMETRY_REPORT_SERVICE_CHECKER_TYPE = "serviceCheckerType"
    val TELEMETRY_REPORT_SERVICE_CHECKER_UCF_STATUS = "serviceCheckerUCFStatus"
    val TELEMETRY_REPORT_SERVICE_CHECKER_ANDROID_STATUS = "serviceCheckerAndroidStatus"

    private var serviceCheckerType = ServiceCheckerType.NA

    /**
     * Values start as "NA" and are only ever overwritten, never reset. A report can therefore pair
     * an Android ping result from one check with a UCF result from another.
     */
    object ServiceCheckerEvent {
        var androidServiceChecker = ServiceCheckerResult.NA.name
        var ucfServiceChecker = ServiceCheckerResult.NA.name
        var serviceCheckerUCFStatus = "NA"
        var serviceCheckerAndroidStatus = "NA"
    }

    enum class ServiceCheckerResult {
        NA, // NOT AVAILABLE means its not determined yet
        SUCCESS,
        FAILURE
    }

    enum class ServiceCheckerType {
        NA, // NOT AVAILABLE means its not determined yet
        LOGIN_APP_START, // This means triggered when user started app in logged out state
        TEAMS_APP_START, // This means triggered when user started app in logged in state
        LOGIN_NETWORK_RESTORED, // This means network restored when user on log in screen
        TEAMS_NETWORK_RESTORED
    }

    /**
     * This will handle the health checker results
     * Set equivalent status and override previously set value
     */
    internal fun handleHealthCheckObserver(
        results: Hashtable<String, String>,
        context: Context?,
        isPreLogin: Boolean = false,
        loginTelemetryEvent: LoginTelemetryUtils.LoginTelemetryEvent? = null
    ) {
        // Nothing is stored or sent unless the results hold a "Login" entry. Any text other than
        // exactly "Healthy" counts as FAILURE, and the raw text is kept as the UCF status.
        results["Login"]?.let {
            ServiceCheckerEvent.serviceCheckerUCFStatus = it
            ServiceCheckerEvent.ucfServiceChecker =
                if (it == "Healthy") {
                    ServiceCheckerResult.SUCCESS
                } else {
                    ServiceCheckerResult.FAILURE
                }.name

            TeamsLogger.debug(
                "ServiceChecker", "ucfServiceChecker: ${ServiceCheckerEvent.ucfServiceChecker}" +
                    ", androidServiceChecker: ${ServiceCheckerEvent.androidServiceChecker}" +
                    ", serviceCheckerType: $serviceCheckerType" +
                    ", serviceCheckerUCFStatus: ${ServiceCheckerEvent.serviceCheckerUCFStatus}" +
                    ", serviceCheckerAndroidStatus: ${ServiceCheckerEvent.serviceCheckerAndroidStatus}"
            )
            // Telemetry is sent only from here, so a ping result is reported together with the
            // next Login result.
            sendTelemetry(context, isPreLogin, loginTelemetryEvent)
        }
    }

    internal fun handleNetworkAvailableHealthChecker(
        isIntegrationMode: Boolean,
        healthCheckerViewModel: HealthCheckerViewModel,
        serviceCheckerType: ServiceCheckerType
    ) {
        try {
            // Pinging u2c login url and reporting response code back
            TeamsLogger.debug("ServiceChecker", "Ping U2C Login using OkHttp")
            val response = AndroidHttpHelper.pingU2CLogin(isIntegrationMode)
            // Only HTTP 200 counts as success. Any other code, such as 204 or a redirect, is
            // recorded as FAILURE.
            ServiceCheckerEvent.androidServiceChecker = if (response.code == 200) {
                ServiceCheckerResult.SUCCESS
            } else {
                ServiceCheckerResult.FAILURE
            }.name
            // The type is stored here when the ping returned a response. If the ping throws, the
            // type is stored and the Android result and status are set in the catch block below.
            this.serviceCheckerType = serviceCheckerType
            ServiceCheckerEvent.serviceCheckerAndroidStatus = response.code.toString()
            response.close()
        } catch (e: Exception) {
            this.serviceCheckerType = serviceCheckerType
            ServiceCheckerEvent.androidServiceChecker = ServiceCheckerResult.FAILURE.name
            ServiceCheckerEvent.serviceCheckerAndroidStatus = "NA"
            // The failure is logged and swallowed, so the pre-login health check below still runs.
            TeamsLogger.error(
                "ServiceChecker", e,
                "ServiceChecker error with pinging auth broker, exception=${e.message}"
            )
            CrashlyticsLogUtils
                .logException(e, "ServiceChecker error with pinging auth broker")
        }

        // calling pre login health checker
        TeamsLogger.debug("ServiceChecker", "Ping Pre Login Health Checker using HealthCheckerViewModel")
        healthCheckerViewModel.preLoginHealthChecker()
    }

    /**
     * Send telemetry
     *
     * @param context - context
     * @param isPreLogin - bool indicating if user is logged in or out
     * @param loginTelemetryEvent - LoginTelemetryEvent loggedOut or loggedIn
     */
    private fun sendTelemetry(
        context: Context?,
        isPreLogin: Boolean,
        loginTelemetryEvent: LoginTelemetryUtils.LoginTelemetryEvent? = null
    ) {
        // UI test runs never post service-checker telemetry.
        if (TestUtils.isUITest()) {
            TeamsLogger.debug(
                "ServiceChecker AndroidLoginTelemetry",
                "Ignoring service checker telemetry since build is either " +
                    "debug or test"
            )
        } else {
            try {
                val eventPayload =
                    createSemanticEventForServiceCheckerPayload(
                        context,
                        isPreLogin,
                        loginTelemetryEvent
                    )
                TeamsLogger.debug(
                    "ServiceChecker AndroidLoginTelemetry",
                    "Sending service checker telemetry using post"
                )
                AndroidLoginTelemetry.postTelemetryPayload(eventPayload)
            } catch (e: Exception) {
                // Errors while building or posting are logged and not rethrown, so callers of
                // handleHealthCheckObserver never see them.
                TeamsLogger.error(
                    "ServiceChecker AndroidLoginTelemetry", e,
                    "Exception trying to send service checker telemetry using POST"
                )
                CrashlyticsLogUtils
                    .logException(e, "Exception trying to send service checker telemetry using POST")
            }
        }
    }

    /**
     * Event JSON for post payload of service checker
     * Common semantic event is created and value is added at specific leaf node which is shared
     * across login/service check events
     *
     * @param context - context
     * @param isPreLogin - bool indicating if user is logged in or out
     * @param loginTelemetryEvent - LoginTelemetryEvent loggedOut or loggedIn
     * @return json
     */
    private fun createSemanticEventForServiceCheckerPayload(
        context: Context?,
        isPreLogin: Boolean,
        loginTelemetryEvent: LoginTelemetryUtils.LoginTelemetryEvent? = null
    ): JSONObject {
        // Pre-login without a loginTelemetryEvent gives a null payload. Every put below is then
        // skipped through the safe call.
        val eventPayload: JSONObject? =
            if (isPreLogin) {
                loginTelemetryEvent?.let { event ->
                    LoginTelemetryUtils.createSemanticEventForCommonLoginPayload(
                        event, context, ServiceCheckerEvent,
                        serviceCheckerType
                    )
                }
            } else {
                AndroidTelemetryUtils.createCommonEventPayload(context)
            }

        // Post-login payloads get their key and value here. Pre-login payloads are built by
        // LoginTelemetryUtils, which receives ServiceCheckerEvent and the type.
        if (!isPreLogin) {
            eventPayload?.put(
                "key",
                TELEMETRY_REPORT_EVENT_KEY_VALUE_POST_LOGIN
            )
            eventPayload?.put("value", getEventPayloadForValue())
        }
        eventPayload?.put(
            TELEMETRY_REPORT_SERVICE_CHECKER_EVENT_NAME,
            TELEMETRY_REPORT_SERVICE_CHECKER_EVENT_NAME_VALUE
        )

        // The final shape is {"metrics": [event]}, holding a single event.
        val metricsPayload = JSONArray()
        metricsPayload.put(eventPayload)
        val eventJsonPayload = JSONObject()
        eventJsonPayload.put("metrics", metricsPayload)
        return eventJsonPayload
    }

    /**
     * Reads the shared state at send time. For example: androidServiceChecker "SUCCESS",
     * ucfServiceChecker "FAILURE", serviceCheckerType "TEAMS_APP_START", Android status "200", and
     * the raw Login text.
     */
    private fun getEventPayloadForValue(): JSONObject {
        val payload = AndroidTelemetryUtils.createCommonEventPayloadForValue()
        payload.put(TELEMETRY_REPORT_ANDROID_SERVICE_CHECKER, ServiceCheckerEvent.androidServiceChecker)
        payload.put(TELEMETRY_REPORT_UCF_SERVICE_CHECKER, ServiceCheckerEvent.ucfServiceChecker)
        payload.put(TELEMETRY_REPORT_SERVICE_CHECKER_TYPE, serviceCheckerType.name)
        payload.put(TELEMETRY_REPORT_SERVICE_CHECKER_UCF_STATUS, ServiceCheckerEvent.serviceCheckerUCFStatus)
        payload.put(TELEMETRY_REPORT_SERVICE_CHECKER_ANDROID_STATUS, ServiceCheckerEvent.serviceCheckerAndroidStatus)
        return payload
    }
}
