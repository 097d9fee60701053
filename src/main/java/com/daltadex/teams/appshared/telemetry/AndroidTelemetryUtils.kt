/*
 * Holds the request constants and report field names used when sending telemetry, plus one helper
 * that gathers Android build details. The header, grant and scope constants fit a form-encoded
 * client-credentials token request and a JSON body. The TELEMETRY_REPORT_EVENT_* strings are field
 * names for the report. captureDeviceInfo reads the static android.os.Build values on each call
 * and returns a fresh JSONObject, so a caller may change the result without affecting later calls.
 */
package com.daltadex.teams.appshared.telemetry

import android.os.Build
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONException
import org.json.JSONObject

/**
 * A set of constants used for telemetry requests and reports.
 */
object AndroidTelemetryUtils {
    /**
     * Parsed once when the object is first loaded; toMediaType throws IllegalArgumentException on
     * a malformed string, which would fail that initialization, so the literal must stay well
     * formed.
     */
    val MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    const val REQUEST_HEADER_CONTENT_TYPE = "Content-Type"
    const val REQUEST_HEADER_CONTENT_TYPE_VALUE_JSON = "application/json"
    /**
     * Content type for URL-encoded key=value bodies built from the grant_type, scope, client_id
     * and client_secret fields below.
     */
    const val REQUEST_HEADER_CONTENT_TYPE_VALUE_FORM = "application/x-www-form-urlencoded"
    const val REQUEST_HEADER_AUTHORIZATION = "Authorization"
    const val REQUEST_BODY_SCOPE = "scope"
    /**
     * Three scopes separated by single spaces, sent together as the one value of the scope field.
     */
    const val REQUEST_BODY_SCOPE_VALUE = "webexsquare:get_conversation Identity:SCIM spark:kms"
    const val REQUEST_BODY_GRANT_TYPE = "grant_type"
    /**
     * With this grant type the request is authenticated by the client_id and client_secret fields
     * rather than by a user.
     */
    const val REQUEST_BODY_GRANT_TYPE_VALUE = "client_credentials"
    const val REQUEST_BODY_CLIENT_ID = "client_id"
    const val REQUEST_BODY_CLIENT_SECRET = "client_secret"
    const val TELEMETRY_INDEX_METRICS = "metrics"
    const val TELEMETRY_REPORT_EVENT_SENT_FROM = "sentFrom"
    const val TELEMETRY_REPORT_EVENT_USER_ID = "userId"
    const val TELEMETRY_REPORT_EVENT_KEY = "key"
    const val TELEMETRY_REPORT_EVENT_INSTALLATION_ID = "installationId"
    const val TELEMETRY_REPORT_EVENT_ORG_ID = "orgId"
    const val TELEMETRY_REPORT_EVENT_APP_TYPE = "appType"
    const val TELEMETRY_REPORT_EVENT_APP_TYPE_VALUE = "Android"
    const val TELEMETRY_REPORT_EVENT_PLATFORM_INFO = "platform_info"
    const val TELEMETRY_REPORT_EVENT_PRODUCT_VERSION = "product_version"
    const val TELEMETRY_REPORT_EVENT_DEVICE_INFO = "deviceInfo"
    const val TELEMETRY_REPORT_EVENT_NETWORK_TYPE = "networkType"
    const val TELEMETRY_REPORT_EVENT_OS_VERSION = "os_version"
    const val TELEMETRY_REPORT_EVENT_WEBVIEW_VERSION = "webview_version"
    const val TELEMETRY_REPORT_PRE_LOGIN_ID = "preLoginId"
    const val TELEMETRY_REPORT_EVENT_CLIENT_TIMESTAMP = "client_timestamp"

    // Device info node names
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_BRAND = "brand"
    /**
     * These node names are private, so outside this object they appear only as keys of the
     * JSONObject that captureDeviceInfo returns.
     */
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_DEVICE = "device"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_VERSION_SDK = "version_sdk"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_PRODUCT = "product"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_MANUFACTURER = "manufacturer"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_MODEL = "model"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_DISPLAY = "display"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_USER = "user"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_VERSION_RELEASE = "version_release"

    /**
     * Fetch the deviceInfo of the device, which consists of brand, device, OS release, SDK level, product,
     * manufacturer, model, display and build user. The info is packaged as a JSONObject.
     */
    @Throws(JSONException::class)
    fun captureDeviceInfo(): JSONObject {
        return JSONObject().apply {
            put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_BRAND, Build.BRAND)
            put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_DEVICE, Build.DEVICE)
            put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_VERSION_RELEASE, Build.VERSION.RELEASE)
            // SDK_INT is stored as a JSON number while every other node is a string, so readers
            // see version_sdk as an integer and version_release as text.
            put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_VERSION_SDK, Build.VERSION.SDK_INT)
            put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_PRODUCT, Build.PRODUCT)
            put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_MANUFACTURER, Build.MANUFACTURER)
            put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_MODEL, Build.MODEL)
            put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_DISPLAY, Build.DISPLAY)
            put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_USER, Build.USER)
        }
    }
}
