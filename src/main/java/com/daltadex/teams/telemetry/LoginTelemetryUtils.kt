/*
 * Turns sign-in funnel state into telemetry by two routes: through the shared TelemetryManager
 * (sendEvent, sendAuthEvent), or as a JSON payload posted by AndroidLoginTelemetry
 * (sendAndroidLoginTelemetry, built by createSemanticEventForCommonLoginPayload). Callers first
 * set fields on the singleton objects LoginTelemetryEvent or LoginAuthTelemetryEvent and then pass
 * that object to a send method. These objects are process-wide mutable state that no method here
 * resets, so any value set stays for later events until it is overwritten. On every route the
 * event name is sent with the OnboardingPrefix in front.
 */
package com.daltadex.teams.telemetry

import android.content.Context
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.util.NetworkHelper
import com.daltadex.teams.appshared.utils.getPid
import com.daltadex.teams.util.AndroidLoginTelemetry
import com.daltadex.teams.util.AndroidTelemetryUtils
import com.daltadex.teams.util.ServiceCheckerUtils
import org.json.JSONArray
import org.json.JSONObject

@Suppress("MemberVisibilityCanBePrivate")
object LoginTelemetryUtils {
    /**
     * This key for the event name is used by all three builders, and the value under it always
     * starts with OnboardingPrefix.
     */
    private const val TELEMETRY_REPORT_EVENT_NAME = "android_OnboardingEvent"
    private const val TELEMETRY_REPORT_IS_SIGN_IN_COMPLETE = "isSignInComplete"
    private const val TELEMETRY_REPORT_ONBOARDING_TYPE = "onboardingType"
    private const val TELEMETRY_REPORT_BROWSER = "browser"
    private const val TELEMETRY_REPORT_DEVICE_TYPE = "deviceType"
    private const val TELEMETRY_REPORT_PROFILE_TYPE = "profileType"
    private const val TELEMETRY_REPORT_ACTIVATION_TYPE = "activationType"
    private const val TELEMETRY_REPORT_DOMAIN = "domain"
    private const val TELEMETRY_REPORT_USER_SSO_TYPE = "userSSOType"
    private const val TELEMETRY_REPORT_THIRD_PARTY_SSO_PROVIDER = "thirdPartySSOProvider"
    private const val TELEMETRY_REPORT_USER_CONSUMER_TYPE = "userConsumerType"
    private const val TELEMETRY_REPORT_USER_FEDRAMP_TYPE = "userFedRAMPType"
    private const val TELEMETRY_REPORT_PROCESS_ID = "processId"

    private const val TELEMETRY_REPORT_IS_ERROR = "isError"
    private const val TELEMETRY_REPORT_ERROR_TYPE = "errorType"
    private const val TELEMETRY_REPORT_ERROR = "error"
    private const val TELEMETRY_REPORT_ERROR_DESCRIPTION = "errorDescription"

    private const val TELEMETRY_REPORT_SERVICE_NAME = "serviceName"
    private const val TELEMETRY_REPORT_SERVICE_HTTP_FAILURE_CODE = "serviceHttpFailureCode"
    private const val TELEMETRY_REPORT_SERVICE_FAILURE_REASON = "serviceFailureReason"
    private const val TELEMETRY_REPORT_SERVICE_TRACKING_ID = "serviceTrackingId"
    private const val TELEMETRY_REPORT_SERVICE_ERROR_CODE = "serviceErrorCode"

    private const val TELEMETRY_REPORT_PASSWORD_POLICY_TYPE = "passwordPolicyType"
    private const val TELEMETRY_REPORT_IS_RETRY_ALLOWED = "isRetryAllowed"

    private const val TELEMETRY_REPORT_USER_ID = "userId"

    /**
     * The TelemetryManager routes send this as the metric type, and the JSON route stores it under
     * the event key.
     */
    val metricTypeLoginEvent = "android_Onboarding"

    // Prefix that marks authentication funnel onboarding events within the metricTypeLoginEvent telemetry.
    const val OnboardingPrefix = "OB_"
    /**
     * These are event names for eventName; sendEvent prefixes them, so SignOut is sent as
     * "OB_SignOut".
     */
    const val SignInInsecureConnect = "SignInInsecureConnect"
    const val SignOut = "SignOut"
    const val SetUserName = "SetUserName"
    /**
     * The string actually sent is "UnauthorizedDomain", after the prefix.
     */
    const val UnauthorisedDomain = "UnauthorizedDomain"
    const val RefreshTokenExpired = "RefreshTokenExpired"

    /**
     * This is a single shared object, not one instance per event. The send methods read its fields
     * as they are at call time, so isError, errorType or service fields set for an earlier failure
     * are sent again unless the caller resets them. "NA" and -1 are sent as-is when a field was
     * never set.
     */
    object LoginTelemetryEvent {
        /**
         * If eventName is left empty, the name sent is just "OB_".
         */
        var eventName: String = ""
        var isSignInComplete: Boolean = false
        var preLoginId = "NA"
        var onboardingType: String = "NA"
        var browser: String = "NA"
        var deviceType: String = "NA"
        var profileType: String = "NA"
        var activationType: String = "NA"
        var domain: String = "NA"
        var ssoType: String = "NA"
        var consumerType: String = "NA"
        var fedRAMPType: String = "NA"
        var thirdPartySSOProvider: String = "NA"
        var isError: Boolean = false
        var errorType: String = "NA"
        var error: String = "NA"
        var errorDescription: String = "NA"
        var serviceName: String = "NA"
        /**
         * Integer fields are sent as strings, so this default is sent as "-1".
         */
        var serviceHttpFailureCode: Int = -1
        var serviceFailureReason: String = "NA"
        var serviceTrackingId: String = "NA"
        var serviceErrorCode: Int = -1
        var passwordPolicyType: String = "NA"
        var isRetryAllowed: Boolean = false
    }

    /**
     * This is a shared singleton holding the three fields that sendAuthEvent sends; its values
     * persist between calls like those of LoginTelemetryEvent.
     */
    object LoginAuthTelemetryEvent {
        var eventName: String = ""
        var preLoginId = "NA"
        var userId: String = "NA"
    }

    /**
     * sendEvent always tags its events with UCF.
     */
    enum class SentFrom {
        ANDROID,
        UCF
    }

    /**
     * The event fields are plain strings, so an enum value gets into the payload only by its name
     * text.
     */
    enum class OnboardingType {
        NA, NEW_USER, RETURNING_USER
    }

    enum class Browser {
        NA, CHROME_CUSTOM_TABS, WEBVIEW
    }

    enum class DeviceType {
        NA, PHONE, TABLET, CHROME_OS
    }

    enum class ProfileType {
        NA, PERSONAL, WORK
    }

    enum class ActivationType {
        NA, EMAIL_PIN, EMAIL_LINK
    }

    enum class ErrorType {
        NA,
        SSL_ERROR,
        GENERIC_LOGIN_ERROR,
        ATTEMPT_LOGIN_ERROR,
        ENTER_EMAIL_ERROR,
        ENTER_PIN_ERROR,
        CREATE_PASSWORD_ERROR,
        ENTER_NAME_ERROR,
        SSO_PAGE_ERROR,
        ACCESS_DENIED_ERROR,
        WELCOME_SCREEN_ERROR,
        CONTINUE_ERROR,
        REST_API_ERROR,
        ENTER_GUEST_INFO_ERROR,
        OPEN_EMAIL_APP_ERROR,
        WEB_RESOURCE_ERROR,
        CLIENT_CERT_ERROR,
        INVALID_OPERATION,
        APPLICATION_STARTUP_FAILED_ERROR,
        UNKNOWN
    }

    /**
     * sendEvent puts OnboardingPrefix in front of this value, so CONSUMER is sent as "OB_CONSUMER"
     * and the default "NA" as "OB_NA".
     */
    enum class PasswordPolicyType {
        NA,
        CONSUMER,
        ENTERPRISE
    }

    /**
     * Builds and sends login authentication telemetry events with a minimal set of fields.
     */
    fun sendAuthEvent(loginAuthTelemetryEvent: LoginAuthTelemetryEvent) {
        // Only the name, preLoginId and userId are sent, with no sentFrom, network type or process
        // id.
        val event = TelemetryEvent()
        event.add(TELEMETRY_REPORT_EVENT_NAME, OnboardingPrefix + loginAuthTelemetryEvent.eventName)
        event.add("preLoginId", loginAuthTelemetryEvent.preLoginId)
        event.add(TELEMETRY_REPORT_USER_ID, loginAuthTelemetryEvent.userId)

        // This call is always marked as post-login, unlike sendEvent, whose default is pre-login.
        TelemetryManager.sendEvent(
            metricTypeLoginEvent, event, isPreLogin = false
        )
    }

    /**
     * Builds and sends events specific to Auth funnel.
     */
    fun sendEvent(loginTelemetryEvent: LoginTelemetryEvent, isPreLogin: Boolean = true) {
        val event = TelemetryEvent()
        // sentFrom is always UCF on this route.
        event.add("sentFrom", SentFrom.UCF.name)
        event.add(TELEMETRY_REPORT_EVENT_NAME, OnboardingPrefix + loginTelemetryEvent.eventName)
        event.add("preLoginId", loginTelemetryEvent.preLoginId)
        // Every value is added as a string, so the booleans become "true" or "false".
        event.add(TELEMETRY_REPORT_IS_SIGN_IN_COMPLETE, loginTelemetryEvent.isSignInComplete.toString())
        event.add(TELEMETRY_REPORT_ONBOARDING_TYPE, loginTelemetryEvent.onboardingType)
        event.add(TELEMETRY_REPORT_BROWSER, loginTelemetryEvent.browser)
        event.add(TELEMETRY_REPORT_DEVICE_TYPE, loginTelemetryEvent.deviceType)
        event.add(TELEMETRY_REPORT_PROFILE_TYPE, loginTelemetryEvent.profileType)
        event.add(TELEMETRY_REPORT_ACTIVATION_TYPE, loginTelemetryEvent.activationType)
        event.add(TELEMETRY_REPORT_DOMAIN, loginTelemetryEvent.domain)
        event.add(TELEMETRY_REPORT_USER_SSO_TYPE, loginTelemetryEvent.ssoType)
        event.add(TELEMETRY_REPORT_THIRD_PARTY_SSO_PROVIDER, loginTelemetryEvent.thirdPartySSOProvider)
        event.add(TELEMETRY_REPORT_USER_CONSUMER_TYPE, loginTelemetryEvent.consumerType)
        event.add(TELEMETRY_REPORT_USER_FEDRAMP_TYPE, loginTelemetryEvent.fedRAMPType)
        // The network type is read when the event is sent, not taken from the event object.
        event.add("networkType", NetworkHelper.getCurrentNetworkType().name)
        event.add(TELEMETRY_REPORT_IS_ERROR, loginTelemetryEvent.isError.toString())
        event.add(TELEMETRY_REPORT_ERROR_TYPE, loginTelemetryEvent.errorType)
        event.add(TELEMETRY_REPORT_ERROR, loginTelemetryEvent.error)
        event.add(TELEMETRY_REPORT_ERROR_DESCRIPTION, loginTelemetryEvent.errorDescription)
        // The process id comes from the current process at send time.
        event.add(TELEMETRY_REPORT_PROCESS_ID, getPid().toString())
        event.add(TELEMETRY_REPORT_SERVICE_NAME, loginTelemetryEvent.serviceName)
        event.add(
            TELEMETRY_REPORT_SERVICE_HTTP_FAILURE_CODE,
            loginTelemetryEvent.serviceHttpFailureCode.toString()
        )
        event.add(TELEMETRY_REPORT_SERVICE_FAILURE_REASON, loginTelemetryEvent.serviceFailureReason)
        event.add(TELEMETRY_REPORT_SERVICE_TRACKING_ID, loginTelemetryEvent.serviceTrackingId)
        event.add(TELEMETRY_REPORT_SERVICE_ERROR_CODE, loginTelemetryEvent.serviceErrorCode.toString())
        // Besides eventName, this is the only field sent with the prefix.
        event.add(
            TELEMETRY_REPORT_PASSWORD_POLICY_TYPE,
            OnboardingPrefix + loginTelemetryEvent.passwordPolicyType
        )
        event.add(TELEMETRY_REPORT_IS_RETRY_ALLOWED, loginTelemetryEvent.isRetryAllowed.toString())

        // isPreLogin is passed through unchanged; it defaults to true.
        TelemetryManager.sendEvent(
            metricTypeLoginEvent, event, isPreLogin = isPreLogin
        )
    }

    /**
     * Pre-login event for the Android metrics endpoint: the common payload, with the login event's
     * fields (and the service checker's results, when given) under "value".
     */
    fun createSemanticEventForCommonLoginPayload(
        loginTelemetryEvent: LoginTelemetryEvent,
        context: Context?,
        serviceCheckerEvent: ServiceCheckerUtils.ServiceCheckerEvent? = null,
        serviceCheckerType: ServiceCheckerUtils.ServiceCheckerType? = null
    ): JSONObject {
        // The outer object comes from the common Android payload for this context; the login
        // fields go in a separate nested object.
        val eventPayload = AndroidTelemetryUtils.createCommonEventPayload(context)
        eventPayload.put(AndroidTelemetryUtils.TELEMETRY_REPORT_EVENT_KEY, metricTypeLoginEvent)
        // This nested object has fewer fields than sendEvent sends: no sentFrom, networkType,
        // service failure fields, password policy or retry flag.
        val value = AndroidTelemetryUtils.createCommonEventPayloadForValue()
        value.put(TELEMETRY_REPORT_EVENT_NAME, OnboardingPrefix + loginTelemetryEvent.eventName)
        value.put("preLoginId", loginTelemetryEvent.preLoginId)
        value.put(TELEMETRY_REPORT_IS_SIGN_IN_COMPLETE, loginTelemetryEvent.isSignInComplete.toString())
        value.put(TELEMETRY_REPORT_ONBOARDING_TYPE, loginTelemetryEvent.onboardingType)
        value.put(TELEMETRY_REPORT_BROWSER, loginTelemetryEvent.browser)
        value.put(TELEMETRY_REPORT_DEVICE_TYPE, loginTelemetryEvent.deviceType)
        value.put(TELEMETRY_REPORT_PROFILE_TYPE, loginTelemetryEvent.profileType)
        value.put(TELEMETRY_REPORT_ACTIVATION_TYPE, loginTelemetryEvent.activationType)
        value.put(TELEMETRY_REPORT_DOMAIN, loginTelemetryEvent.domain)
        value.put(TELEMETRY_REPORT_USER_SSO_TYPE, loginTelemetryEvent.ssoType)
        value.put(TELEMETRY_REPORT_THIRD_PARTY_SSO_PROVIDER, loginTelemetryEvent.thirdPartySSOProvider)
        value.put(TELEMETRY_REPORT_USER_CONSUMER_TYPE, loginTelemetryEvent.consumerType)
        value.put(TELEMETRY_REPORT_USER_FEDRAMP_TYPE, loginTelemetryEvent.fedRAMPType)
        value.put(TELEMETRY_REPORT_IS_ERROR, loginTelemetryEvent.isError.toString())
        value.put(TELEMETRY_REPORT_ERROR_TYPE, loginTelemetryEvent.errorType)
        value.put(TELEMETRY_REPORT_ERROR, loginTelemetryEvent.error)
        value.put(TELEMETRY_REPORT_ERROR_DESCRIPTION, loginTelemetryEvent.errorDescription)
        value.put(TELEMETRY_REPORT_PROCESS_ID, getPid().toString())
        // The four service checker fields are added only when an event is passed; with null they
        // are left out.
        serviceCheckerEvent?.let {
            value.put(ServiceCheckerUtils.TELEMETRY_REPORT_ANDROID_SERVICE_CHECKER, it.androidServiceChecker)
            value.put(ServiceCheckerUtils.TELEMETRY_REPORT_UCF_SERVICE_CHECKER, it.ucfServiceChecker)
            value.put(ServiceCheckerUtils.TELEMETRY_REPORT_SERVICE_CHECKER_UCF_STATUS, it.serviceCheckerUCFStatus)
            value.put(ServiceCheckerUtils.TELEMETRY_REPORT_SERVICE_CHECKER_ANDROID_STATUS, it.serviceCheckerAndroidStatus)
        }
        // The checker type is handled separately from the checker event, so either one can appear
        // without the other.
        serviceCheckerType?.let {
            value.put(ServiceCheckerUtils.TELEMETRY_REPORT_SERVICE_CHECKER_TYPE, it.name)
        }
        // The nested object is attached only after it is filled, and the outer object is returned.
        eventPayload.put(AndroidTelemetryUtils.TELEMETRY_REPORT_EVENT_VALUE, value)
        return eventPayload
    }

    /**
     * Sends the login event to the Android metrics endpoint, outside the core's telemetry.
     */
    fun sendAndroidLoginTelemetry(loginTelemetryEvent: LoginTelemetryEvent, context: Context?) {
        // The payload has the shape {metrics key: [one event]}. No service checker arguments are
        // passed, so those fields never appear on this route.
        val metricsPayload = JSONArray()
        metricsPayload.put(createSemanticEventForCommonLoginPayload(loginTelemetryEvent, context))
        val eventJsonPayload = JSONObject()
        eventJsonPayload.put(AndroidTelemetryUtils.TELEMETRY_INDEX_METRICS, metricsPayload)
        // This posts directly and skips TelemetryManager, so the isPreLogin handling used on the
        // other routes does not apply here.
        AndroidLoginTelemetry.postTelemetryPayload(eventJsonPayload)
    }
}
