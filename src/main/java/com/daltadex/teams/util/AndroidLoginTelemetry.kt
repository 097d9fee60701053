/*
 * Sends login telemetry JSON to a metrics endpoint with an OAuth bearer token, and can revoke that
 * token. postTelemetryPayload first fetches a client-credentials token when none is cached. It
 * keeps that token and the tracking ID from the token response in the object's fields, then posts
 * the payload. revokeAccessToken uses both cached values, then clears the token so the next post
 * fetches a new one. Both methods start a coroutine on the IO dispatcher and return at once, so
 * callers get no result and errors reach only the logs and Crashlytics.
 */
package com.daltadex.teams.util

import android.util.Base64
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * class to act as an interface with Login Telemetry and send telemetries with an OAuth access token
 */
object AndroidLoginTelemetry : KoinComponent {

    /**
     * Koin resolves this on first use; it supplies the OAuth client ID and secret for both the
     * token request and the revoke call's Basic header.
     */
    private val coreFramework: CoreFramework by inject()

    // Cache access token to use if already fetched
    private var accessToken = ""

    // Cache tracking ID
    private var trackingID = ""

    /**
     * Sends Telemetry Payload to the metrics endpoint
     *
     * @param eventPayload : the payload json object
     */
    fun postTelemetryPayload(eventPayload: JSONObject) {
        // Blocking OkHttp calls run on the IO dispatcher, and the caller returns before any
        // request is made.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Fetch access token if not already cached
                if (accessToken.isBlank()) {
                    TeamsLogger.debug(
                        "AndroidLoginTelemetry",
                        "Getting access token: url=${ AndroidTelemetryUtils.ACCESS_TOKEN_URL }"
                    )

                    // This is a client-credentials form body: the app authenticates as itself with
                    // its ID and secret, so no user sign-in is involved.
                    val body = FormBody.Builder()
                        .add(AndroidTelemetryUtils.REQUEST_BODY_GRANT_TYPE, AndroidTelemetryUtils.REQUEST_BODY_GRANT_TYPE_VALUE)
                        .add(AndroidTelemetryUtils.REQUEST_BODY_CLIENT_ID, coreFramework.getAndroidTeamsOAuthClientId())
                        .add(AndroidTelemetryUtils.REQUEST_BODY_CLIENT_SECRET, coreFramework.getAndroidTeamsOAuthClientSecret())
                        .add(AndroidTelemetryUtils.REQUEST_BODY_SCOPE, AndroidTelemetryUtils.REQUEST_BODY_SCOPE_VALUE)
                        .build()

                    val request = Request.Builder()
                        .url(AndroidTelemetryUtils.ACCESS_TOKEN_URL)
                        .addHeader(AndroidTelemetryUtils.REQUEST_HEADER_CONTENT_TYPE, AndroidTelemetryUtils.REQUEST_HEADER_CONTENT_TYPE_VALUE_FORM)
                        .post(body)
                        .build()

                    // Connect, read and write may each take up to 5 s, and the whole call is cut
                    // off at 10 s.
                    val okHttpClient = OkHttpClient.Builder()
                        .connectTimeout(5000, TimeUnit.MILLISECONDS)
                        .readTimeout(5000, TimeUnit.MILLISECONDS)
                        .writeTimeout(5000, TimeUnit.MILLISECONDS)
                        .callTimeout(10000, TimeUnit.MILLISECONDS)
                        .build()

                    // Fire the request to get access token
                    val response = okHttpClient.newCall(request).execute()

                    // Only exactly 200 counts as success. Any other code, including other 2xx
                    // codes, leaves the token blank, so the post below goes out with "Bearer " and
                    // an empty token, and the next call tries the fetch again.
                    if (response.code == 200) {
                        // Update tracking ID for future token use
                        response.headers["trackingId"]?.let {
                            // This is kept for revokeAccessToken, which sends it back in its
                            // TrackingID header; if the response has no such header, the previous
                            // value stays.
                            trackingID = it
                        }
                        response.body?.let {
                            val responseData = JSONObject(it.string())
                            // JSONObject.get throws if token_type or access_token is missing; that
                            // lands in the catch below and skips the metrics post for this call.
                            if (responseData["token_type"] == "Bearer") {
                                accessToken = responseData["access_token"].toString()
                                TeamsLogger.debug("AndroidLoginTelemetry", "Got access token")
                            } else {
                                TeamsLogger.debug("AndroidLoginTelemetry", "Error getting access token. Response data: $responseData")
                            }
                        }
                    } else {
                        TeamsLogger.debug(
                            "AndroidLoginTelemetry",
                            "Error getting access token. Response code: ${response.code}. Response: ${response.message}"
                        )
                    }
                    // Releases the connection held by the response; the body was already read once
                    // with string() above.
                    response.close()
                }

                // Send telemetry information
                TeamsLogger.debug(
                    "AndroidLoginTelemetry",
                    "Sending login telemetry using POST, payload: $eventPayload"
                )
                // Set up request
                val body = eventPayload.toString().toRequestBody(AndroidTelemetryUtils.MEDIA_TYPE)
                // Uses the cached token or the one just fetched; the payload is sent as UTF-8 JSON
                // through MEDIA_TYPE.
                val request = Request.Builder()
                    .url(AndroidTelemetryUtils.METRICS_A)
                    .addHeader(AndroidTelemetryUtils.REQUEST_HEADER_CONTENT_TYPE, AndroidTelemetryUtils.REQUEST_HEADER_CONTENT_TYPE_VALUE_JSON)
                    .addHeader(AndroidTelemetryUtils.REQUEST_HEADER_AUTHORIZATION, "Bearer $accessToken")
                    .post(body)
                    .build()

                val okHttpClient = OkHttpClient.Builder()
                    .connectTimeout(5000, TimeUnit.MILLISECONDS)
                    .readTimeout(5000, TimeUnit.MILLISECONDS)
                    .writeTimeout(5000, TimeUnit.MILLISECONDS)
                    .callTimeout(10000, TimeUnit.MILLISECONDS)
                    .build()

                // Fire request
                val response = okHttpClient.newCall(request).execute()
                // Only 204 counts as sent; the cached token is kept whatever code comes back.
                if (response.code == 204) {
                    TeamsLogger.debug("AndroidLoginTelemetry", "Telemetry was sent, statusCode: ${response.code}")
                } else {
                    TeamsLogger.debug(
                        "AndroidLoginTelemetry",
                        "Telemetry was not sent, statusCode: ${response.code}, message: ${response.message}"
                    )
                }
                response.close()
            } catch (exception: Exception) {
                TeamsLogger.error(
                    "AndroidLoginTelemetry",
                    exception,
                    "Failure to send telemetry, exception=${exception.message}"
                )
                // CrashlyticsLogUtils catches its own failures, so this catch block does not throw
                // further.
                CrashlyticsLogUtils.logException(exception, "Failure to send telemetry")
            }
        }
    }

    /**
     * Revokes cached access token if it exists, then clears the cached access token
     */
    fun revokeAccessToken() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Only a cached token is revoked; with none, no request is sent and no field
                // changes.
                if (accessToken.isNotBlank()) {
                    TeamsLogger.debug(
                        "AndroidLoginTelemetry",
                        "Revoking access token: url=${ AndroidTelemetryUtils.REVOKE_TOKEN_URL }"
                    )
                    // Add body
                    val body = FormBody.Builder()
                        .add(AndroidTelemetryUtils.REQUEST_BODY_TOKEN, accessToken)
                        .build()

                    // Build auth header
                    val authString =
                        coreFramework.getAndroidTeamsOAuthClientId() + ":" + coreFramework.getAndroidTeamsOAuthClientSecret()
                    // The Basic value is Base64 of "id:secret", and NO_WRAP keeps it on one line
                    // with no trailing newline for the header; for example, "a:b" becomes "Basic
                    // YTpi".
                    val basicAuth = "Basic " + Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)

                    // Build request
                    val request = Request.Builder()
                        .url(AndroidTelemetryUtils.REVOKE_TOKEN_URL)
                        .addHeader(AndroidTelemetryUtils.REQUEST_HEADER_CONTENT_TYPE, AndroidTelemetryUtils.REQUEST_HEADER_CONTENT_TYPE_VALUE_FORM)
                        .addHeader(AndroidTelemetryUtils.REQUEST_HEADER_AUTHORIZATION, basicAuth)
                        .addHeader(AndroidTelemetryUtils.REQUEST_HEADER_TRACKING_ID, trackingID)
                        .post(body)
                        .build()

                    val okHttpClient = OkHttpClient.Builder()
                        .connectTimeout(5000, TimeUnit.MILLISECONDS)
                        .readTimeout(5000, TimeUnit.MILLISECONDS)
                        .writeTimeout(5000, TimeUnit.MILLISECONDS)
                        .callTimeout(10000, TimeUnit.MILLISECONDS)
                        .build()

                    // Fire the request to revoke access token
                    val response = okHttpClient.newCall(request).execute()
                    // Only 200 counts as revoked; other codes are logged but still clear the
                    // cached token below.
                    if (response.code == 200) {
                        TeamsLogger.debug(
                            "AndroidLoginTelemetry",
                            "Revoked access token, statusCode: ${response.code}"
                        )
                    } else {
                        TeamsLogger.debug(
                            "AndroidLoginTelemetry",
                            "Failure to revoke access token, statusCode: ${response.code}, message: ${response.message}"
                        )
                    }
                    // If execute throws instead, control jumps to the catch and the token stays
                    // cached, so a later revoke call can try again.
                    response.close()
                    // Revoked or not, set access token to empty which will trigger a new token fetch on the next post
                    accessToken = ""
                } else {
                    TeamsLogger.debug("AndroidLoginTelemetry", "Access token is blank, nothing to revoke")
                }
            } catch (exception: Exception) {
                TeamsLogger.error(
                    "AndroidLoginTelemetry",
                    exception,
                    "Failure to revoke access token, exception=${exception.message}"
                )
                CrashlyticsLogUtils.logException(exception, "Failure to revoke access token")
            }
        }
    }
}
