/*
 * Holds the endpoint URLs, OAuth form and header names, and JSON keys that AndroidLoginTelemetry
 * and the payload builders share, and builds the common parts of a login telemetry event.
 * createCommonEventPayload assembles the app type, OS and platform info, app version, a UTC
 * timestamp and the device block from captureDeviceInfo. createCommonEventPayloadForValue adds
 * network type and sender. Each builder returns a new JSONObject per call, so callers can add
 * their own fields without touching other events.
 */
package com.daltadex.teams.util

import android.content.Context
import android.os.Build
import com.daltadex.teams.appshared.utils.getOsVersion
import com.daltadex.teams.appshared.utils.getVersionFromPackage
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import okhttp3.MediaType.Companion.toMediaType
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONObject

object AndroidTelemetryUtils {
    /**
     * AndroidLoginTelemetry posts the JSON payload here with the cached bearer token.
     */
    const val METRICS_A = "https://telemetry-service.example/metrics/api/v1/metrics"

    // Body parameters
    const val REQUEST_BODY_GRANT_TYPE = "grant_type"
    /**
     * In the OAuth client-credentials grant, the token is issued to the app's client ID and secret
     * rather than to a user.
     */
    const val REQUEST_BODY_GRANT_TYPE_VALUE = "client_credentials"
    const val REQUEST_BODY_CLIENT_ID = "client_id"
    const val REQUEST_BODY_CLIENT_SECRET = "client_secret"
    const val REQUEST_BODY_SCOPE = "scope"
    /**
     * OAuth scopes are space-separated, so this one string asks for several scopes at once.
     */
    const val REQUEST_BODY_SCOPE_VALUE = "webexsquare:get_conversation Identity:SCIM spark:kms"
    const val REQUEST_BODY_TOKEN = "token"

    // Urls
    const val ACCESS_TOKEN_URL = "https://auth-service.example/idb/oauth2/v1/access_token"
    const val REVOKE_TOKEN_URL = "https://auth-service.example/idb/oauth2/v1/revoke"
    // Json index
    const val TELEMETRY_INDEX_METRICS = "metrics"

    // headers
    const val REQUEST_HEADER_CONTENT_TYPE = "Content-Type"
    /**
     * Carries the tracking ID copied from the token response onto the revoke request.
     */
    const val REQUEST_HEADER_TRACKING_ID = "TrackingID"
    const val REQUEST_HEADER_AUTHORIZATION = "Authorization"

    // Header values
    const val REQUEST_HEADER_CONTENT_TYPE_VALUE_JSON = "application/json"
    const val REQUEST_HEADER_CONTENT_TYPE_VALUE_FORM = "application/x-www-form-urlencoded"

    /**
     * Passed to toRequestBody, so the payload string is encoded as UTF-8 and the body's content
     * type names that charset.
     */
    val MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

    // telemetry event names
    const val TELEMETRY_REPORT_EVENT_KEY = "key"
    const val TELEMETRY_REPORT_EVENT_VALUE = "value"
    const val TELEMETRY_REPORT_EVENT_PLATFORM_INFO = "platform_info"
    const val TELEMETRY_REPORT_EVENT_PRODUCT_VERSION = "product_version"
    const val TELEMETRY_REPORT_EVENT_OS_VERSION = "os_version"
    const val TELEMETRY_REPORT_EVENT_APP_TYPE = "appType"
    const val TELEMETRY_REPORT_EVENT_DEVICE_INFO = "deviceInfo"
    /**
     * The device-node keys are private because only captureDeviceInfo writes them.
     */
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_BRAND = "brand"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_DEVICE = "device"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_VERSION_RELEASE = "version_release"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_VERSION_SDK = "version_sdk"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_PRODUCT = "product"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_MANUFACTURER = "manufacturer"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_MODEL = "model"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_DISPLAY = "display"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_USER = "user"
    const val TELEMETRY_REPORT_EVENT_CLIENT_TIMESTAMP = "client_timestamp"
    const val TELEMETRY_REPORT_EVENT_APP_TYPE_VALUE = "Android"
    const val TELEMETRY_REPORT_EVENT_SENT_FROM = "sentFrom"
    const val TELEMETRY_REPORT_EVENT_NETWORK_TYPE = "networkType"

    // responsible to fill up device information for reports
    fun captureDeviceInfo(): JSONObject {
        val deviceInfo = JSONObject()
        deviceInfo.put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_BRAND, Build.BRAND)
        deviceInfo.put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_DEVICE, Build.DEVICE)
        deviceInfo.put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_VERSION_RELEASE, Build.VERSION.RELEASE)
        // SDK_INT goes in as a JSON number, while the other device fields are strings.
        deviceInfo.put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_VERSION_SDK, Build.VERSION.SDK_INT)
        deviceInfo.put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_PRODUCT, Build.PRODUCT)
        deviceInfo.put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_MANUFACTURER, Build.MANUFACTURER)
        deviceInfo.put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_MODEL, Build.MODEL)
        deviceInfo.put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_DISPLAY, Build.DISPLAY)
        deviceInfo.put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_USER, Build.USER)

        return deviceInfo
    }

    /**
     * creates a payload common for all events
     */
    fun createCommonEventPayload(context: Context?): JSONObject {
        val jsonData = JSONObject()
        // app type
        jsonData.put(TELEMETRY_REPORT_EVENT_APP_TYPE, TELEMETRY_REPORT_EVENT_APP_TYPE_VALUE)
        // operating system version
        jsonData.put(TELEMETRY_REPORT_EVENT_OS_VERSION, getOsVersion())
        // platform info
        jsonData.put(TELEMETRY_REPORT_EVENT_PLATFORM_INFO, AppInfoUtils.getPlatformInfo())
        // current app's version
        context?.let {
            // With a null context, the product_version key is left out entirely rather than set to
            // null.
            jsonData.put(TELEMETRY_REPORT_EVENT_PRODUCT_VERSION, it.getVersionFromPackage())
        }
        // utc date time
        jsonData.put(TELEMETRY_REPORT_EVENT_CLIENT_TIMESTAMP, DateTime.now(DateTimeZone.UTC).toString())
        // put device information
        jsonData.put(TELEMETRY_REPORT_EVENT_DEVICE_INFO, captureDeviceInfo())

        return jsonData
    }

    // creates the common part of an event value: network type and sender
    fun createCommonEventPayloadForValue() = JSONObject().apply {
        // Enum name returns the constant's identifier, so the value is the network type's constant
        // name, not a display label.
        put(TELEMETRY_REPORT_EVENT_NETWORK_TYPE, NetworkHelper.getCurrentNetworkType().name)
        // This is always the constant name ANDROID, which marks events built by this code.
        put(TELEMETRY_REPORT_EVENT_SENT_FROM, LoginTelemetryUtils.SentFrom.ANDROID.name)
    }
}
