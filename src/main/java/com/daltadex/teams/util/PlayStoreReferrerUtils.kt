/*
 * Reads the Google Play install referrer and turns it into meeting-join details.
 * fetchPlayStoreReferrerInfo suspends while an InstallReferrerClient connects, then calls
 * handleReferrerInfo. That method drops referrers that are too old and hands the raw string to
 * getReferrerUrl, which parses it into a PlayStoreReferrerInfo. The client lives in the shared
 * referrerClient field, so it must be built and connected before handleReferrerInfo reads it.
 * endPlayStoreReferrerClientConnection clears it once setup finishes or the caller cancels.
 */
package com.daltadex.teams.util

import android.content.Context
import android.net.Uri
import android.os.RemoteException
import android.util.Base64
import android.webkit.URLUtil
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

object PlayStoreReferrerUtils {
    private const val TAG = "PlayStoreReferrer"

    /**
     * Set only between building the client and ending its connection; handleReferrerInfo returns
     * null whenever this is null.
     */
    internal var referrerClient: InstallReferrerClient? = null

    suspend fun fetchPlayStoreReferrerInfo(appContext: Context): PlayStoreReferrerInfo? {
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { endPlayStoreReferrerClientConnection() }
            referrerClient = InstallReferrerClient.newBuilder(appContext).build()
            referrerClient?.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        TeamsLogger.info(TAG, " Connection setup ok.")
                        var referrerInfoResult: PlayStoreReferrerInfo? = null
                        // Any exception from reading or parsing is logged and the coroutine still
                        // resumes with null, so the caller is not left suspended.
                        try {
                            referrerInfoResult = handleReferrerInfo()
                        } catch (e: Exception) {
                            CrashlyticsLogUtils.logException(e)
                            TeamsLogger.error(TAG, e, "handleReferrerInfo exception")
                        }
                        continuation.resume(referrerInfoResult)
                    } else {
                        TeamsLogger.info(TAG, "Connection couldn't be established. ResponseCode:$responseCode")
                        continuation.resume(null)
                    }

                    // Runs on both branches after resuming, so the client is released once setup
                    // finishes, whatever the response code.
                    endPlayStoreReferrerClientConnection()
                }

                override fun onInstallReferrerServiceDisconnected() {
                    // Only drops the reference; the suspended call is resumed solely from
                    // onInstallReferrerSetupFinished.
                    referrerClient = null; TeamsLogger.info(TAG, "Service Disconnected.")
                }

            })
        }
    }

    /**
     * Both timestamps are in seconds, so the current time is converted from milliseconds before
     * comparing. For example, an install that began 1000 s ago is past the 900 s threshold and
     * yields null if the referrer is non-empty. An empty referrer skips the age check and goes
     * straight to getReferrerUrl.
     */
    @Throws(RemoteException::class)
    internal fun handleReferrerInfo(): PlayStoreReferrerInfo? {
        val response: ReferrerDetails = referrerClient?.installReferrer ?: return null
        val referrerUrl: String = response.installReferrer
        val appInstallTime: Long = response.installBeginTimestampSeconds
        val referrerClickTime: Long = response.referrerClickTimestampSeconds
        val instantExperienceLaunched: Boolean = response.googlePlayInstantParam

        TeamsLogger.info(
            TAG,
            "referrerUrl:$referrerUrl referrerClickTime:$referrerClickTime appInstallTime:$appInstallTime instantExperienceLaunched:$instantExperienceLaunched"
        )
        // If app install time is more than 15 minutes and has referrerUrl in it then ignore.
        val installTimeThresholdInSeconds = 60 * 15
        if (referrerUrl.isNotEmpty() && (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - appInstallTime) > installTimeThresholdInSeconds) {
            TeamsLogger.info(TAG, "The app was installed more than 15 minutes ago. Will ignore the referrerUrl.")
            return null
        }
        return getReferrerUrl(referrerUrl)
    }

    /**
     * Parses in one of two modes. If the protocol prefix follows utm_source, the text after it is
     * read as parameters. Otherwise a utm_source parameter whose value is a URL is used. An
     * invalid URL returns null early, and any result without a non-blank meetingUrl is also null.
     */
    internal fun getReferrerUrl(referrerInfo: String): PlayStoreReferrerInfo? {
        val playStoreReferrerInfo = PlayStoreReferrerInfo()
        val queryPrefix = "utm_source="
        val webexTeamsProtocol = "webexteams://meet?"
        val protocolUtmSource = queryPrefix + webexTeamsProtocol
        val protocolIndex = referrerInfo.indexOf(protocolUtmSource)
        if (protocolIndex > -1) {
            val paramsMap: MutableMap<String, String> = HashMap()
            // Keeps the text after the prefix; it is later rejoined with the prefix as
            // originalContent.
            val paramsStr = referrerInfo.substring(protocolIndex + protocolUtmSource.length)
            val paramParts = paramsStr.split(*charArrayOf())
            for (paramPart in paramParts) {
                val params = paramPart.split(*charArrayOf(), limit = 2)
                if (params.size == 2) {
                    // limit = 2 keeps later separators inside the value; parts without a value are
                    // dropped, and a repeated key keeps its last value.
                    paramsMap[params[0]] = params[1]
                }
            }
            paramsMap[""]?.let { playStoreReferrerInfo.meetingUrl = it }
            // The base64 url parameter is only a fallback when no meeting URL was set directly.
            if (playStoreReferrerInfo.meetingUrl.isEmptyOrBlank()) {
                paramsMap["url"]?.let { encodedUrl ->
                    try {
                        // A malformed input makes Base64.decode throw IllegalArgumentException; it
                        // is caught below and leaves meetingUrl empty.
                        val decodedUrl = String(Base64.decode(encodedUrl, Base64.DEFAULT), Charsets.UTF_8) // base64 decode
                        if (URLUtil.isValidUrl(decodedUrl)) {
                            val host = Uri.parse(decodedUrl).host?.lowercase(Locale.ROOT) ?: ""
                            // Accepts the exact domain or a host ending in a dot plus that domain;
                            // a host that merely contains the domain elsewhere fails.
                            if (host == "daltadex.com" || host.endsWith(".daltadex.com")) {
                                playStoreReferrerInfo.meetingUrl = decodedUrl
                            }
                        } else {
                            // An invalid decoded URL aborts the whole parse, not just this
                            // parameter.
                            return null
                        }
                    } catch (e: IllegalArgumentException) {
                        TeamsLogger.info(TAG, "url param is not base 64 encoded")
                    }
                }
            }
            paramsMap[""]?.let { playStoreReferrerInfo.joinTXId = it }
            // Finding this correlation id also marks the user as first-time.
            paramsMap[""]?.let {
                playStoreReferrerInfo.crossLaunchCorrelationId = it
                playStoreReferrerInfo.firstTimeUser = 1
            }
            paramsMap[""]?.let { playStoreReferrerInfo.crossLaunchSessionCorrelationId = it }

            paramsMap["flag"]?.let {
                // Tests bit value 2 of flag: flag=3 gives 3 and 2 = 2, which sets the origin,
                // while flag=4 gives 0 and keeps the default. Non-numeric input counts as 0.
                if ((it.toIntOrNull() ?: 0) and 2 == 2) {
                    playStoreReferrerInfo.origin = "mc-crosslaunch"
                }
            }
            // Runs after the flag check, so when present it overrides origin: only an exact
            // "mc-crosslaunch" keeps it, and any other value gives "protocol".
            paramsMap["source"]?.let {
                val source = "protocol"
                val mcSource = "mc-crosslaunch"
                playStoreReferrerInfo.origin = if (mcSource == it) mcSource else source
            }

            playStoreReferrerInfo.originalContent = webexTeamsProtocol + paramsStr
        } else {
            val utmSourceParam = referrerInfo.split(*charArrayOf())
                .find { param -> param.contains("utm_source", ignoreCase = false) }
            utmSourceParam?.split(*charArrayOf())?.let { keyValue ->
                if (keyValue.size == 2 && URLUtil.isValidUrl(keyValue[1])) {
                    val value = keyValue[1]
                    val uri = Uri.parse(value)
                    val host = uri.host?.lowercase(Locale.ROOT) ?: ""
                    if (host == "daltadex.com" || host.endsWith(".daltadex.com")) {
                        playStoreReferrerInfo.meetingUrl = value
                        // Missing query parameters become empty strings rather than null.
                        playStoreReferrerInfo.crossLaunchCorrelationId = uri.getQueryParameter("") ?: ""
                        playStoreReferrerInfo.crossLaunchSessionCorrelationId = uri.getQueryParameter("") ?: ""
                    }
                } else {
                    return null
                }
            }
        }
        // A non-blank meetingUrl is the only success condition for both modes.
        return if (playStoreReferrerInfo.meetingUrl.isNotEmptyOrBlank()) playStoreReferrerInfo else null
    }

    /**
     * Clearing the field after ending means a later call, such as from cancellation after setup,
     * does nothing.
     */
    internal fun endPlayStoreReferrerClientConnection() {
        referrerClient?.endConnection()
        referrerClient = null
    }

    /**
     * A mutable holder filled field by field by getReferrerUrl; origin stays "protocol" and
     * firstTimeUser stays 0 unless the parameters set them.
     */
    data class PlayStoreReferrerInfo(
        var meetingUrl: String = "",
        var joinTXId: String = "",
        var crossLaunchCorrelationId: String = "",
        var crossLaunchSessionCorrelationId: String = "",
        var origin: String = "protocol",
        var firstTimeUser: Int = 0,
        var originalContent: String = ""
    )
}
