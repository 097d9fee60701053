/*
 * Holds the scheme, host, component-name and query-key constants used when other apps or links
 * cross launch into this app, plus helpers built on them. setComponentState switches a manifest
 * component on or off through PackageManager, and the enable/disable pairs wrap it for the meeting
 * deep link, call and message components. getCrossLaunchProtocol builds a meeting protocol string
 * from a fixed prefix by appending "&key=value" pairs through private StringBuffer extensions,
 * ending with the Base64-encoded source URI. The call-origin helpers map a scheme or MIME type to
 * a label string, falling back to "Unknown".
 */
package com.daltadex.teams.util

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams

object CrossLaunchUtils {
    // SCHEMES AND AUTHORITY
    const val TEAMS_UNIVERSAL_LINK_DOMAIN = "teams.daltadex.com"

    const val SPARK_UNIVERSAL_LINK_DOMAIN = "web.ciscospark.com"

    const val CROSS_LAUNCH_CALL_SCHEME_TEL = "tel"

    const val CROSS_LAUNCH_CALL_SCHEME_WEBEXTEL = "webextel"

    const val CROSS_LAUNCH_CALL_SCHEME_CLICKTOCALL = "clicktocall"

    const val CROSS_LAUNCH_CALL_SCHEME_SIP = "sip"

    const val CROSS_LAUNCH_CALL_SCHEME_WEBEXAUTH = "webexauth"

    const val CROSS_LAUNCH_CALL_SCHEME_CISCOSPARK = "ciscospark"

    const val CROSS_LAUNCH_CALL_SCHEME_WEBEXTEAMS = "webexteams"

    // cross launch components
    const val CROSS_LAUNCH_PROTOCOL_CALL = "com.daltadex.teams.crosslaunch.call"

    const val CROSS_LAUNCH_PROTOCOL_IM = "com.daltadex.teams.crosslaunch.message"

    const val WEBEX_MEETING_DEEPLINK = "com.daltadex.teams.deeplink.meetings"

    // auth
    const val CROSS_LAUNCH_AUTH = "com.daltadex.teams.crosslaunch.auth"

    // auth: hosts
    const val WEBEX_LOGIN_HOST = "login"

    const val WEBEX_LOGOUT_HOST = "logout"

    const val KEY_TELEPHONE = "telephone"

    const val ECM_AUTH_SCHEME = "webex"

    const val ECM_AUTH_HOST = "ecm-login"

    // call host & parameter
    const val CROSS_LAUNCH_CALL_HOST_MEET = "meet"

    const val CROSS_LAUNCH_CALL_HOST_WEBEX = "webex"

    const val CROSS_LAUNCH_CALL_HOST_PMR = "pmr"

    const val CROSS_LAUNCH_CALL_HOST_DIALPAD = "dialPad"

    const val CROSS_LAUNCH_CALL_PARAMETER_ADDRESS = "address"
    const val CROSS_LAUNCH_CALL_PARAMETER_SIP = "sip"

    // QUERY KEYS
    const val CROSS_LAUNCH_PARAM_URL = "url"

    const val CROSS_LAUNCH_PARAM_DISPLAY_NAME = "dn"

    const val CROSS_LAUNCH_PARAM_CORRELATION_ID = "cr"

    const val CROSS_LAUNCH_PARAM_SESSION_CORRELATION_ID = "scr"

    const val CROSS_LAUNCH_PARAM_EMAIL = "em"

    const val CROSS_LAUNCH_PARAM_FIRST_TIME = "ft"

    const val CROSS_LAUNCH_PARAM_ENVIRONMENT = "en"

    const val CROSS_LAUNCH_PARAM_U2C_URL = "u2curl"

    const val CROSS_LAUNCH_PARAM_MTID = "mtid"

    const val CROSS_LAUNCH_PARAM_SWID = "swid"

    const val CROSS_LAUNCH_PARAM_DNS = "dns"

    const val CROSS_LAUNCH_PARAM_AUDIO_TYPE = "AudioType"

    const val CROSS_LAUNCH_PARAM_AUDIO_TYPE_USE_COMPUTER_AUDIO = "1"

    const val CROSS_LAUNCH_PARAM_AUDIO_TYPE_CALL_ME = "2"

    const val CROSS_LAUNCH_PARAM_AUDIO_TYPE_CALL_IN = "3"

    const val CROSS_LAUNCH_PARAM_AUDIO_TYPE_DONT_CONNECT_AUDIO = "0"

    const val CROSS_LAUNCH_PARAM_MUTE_AUDIO = "MuteAudio"

    const val CROSS_LAUNCH_PARAM_MUTE_VIDEO = "MuteVideo"

    const val CROSS_LAUNCH_PARAM_JOIN_TX_ID = "joinTXId"

    const val CROSS_LAUNCH_PARAM_PHONE_NUMBER = "PhoneNumber"

    const val CROSS_LAUNCH_PARAM_COUNTRY_CODE = "CountryCode"

    const val CROSS_LAUNCH_PARAM_CALL_ORIGIN = "callOrigin"

    const val CROSS_LAUNCH_PARAM_SOURCE = "source"

    const val CROSS_LAUNCH_PARAM_SOURCE_MC = "mc-crosslaunch"

    const val CROSS_LAUNCH_PARAM_PAGE_FLAG = "flag"

    const val CROSS_LAUNCH_PARAM_PAGE_CONVERGED_ARCH = 1

    const val CROSS_LAUNCH_PARAM_PAGE_CROSS_MC = 2

    // UNIVERSAL CROSS LAUNCH URL PREFIX
    private const val TEAMS_MEETING_PREFIX = "/protocolUri=webexteams://meet?"

    const val CROSS_LAUNCH_MEET_PATH_PREFIX = "meet"

    /**
     * The component string is used as a class name inside the context's own package. The setting
     * is written only when it differs from the current one; a component never changed reports
     * COMPONENT_ENABLED_STATE_DEFAULT, which matches neither target value, so the first call
     * always writes an explicit state. DONT_KILL_APP keeps the app's process running while the
     * state changes.
     */
    private fun setComponentState(
        context: Context,
        component: String,
        isEnabled: Boolean
    ) {
        val componentName = ComponentName(context, component)
        val packageManager = context.packageManager
        val componentState =
            if (isEnabled)
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED

        val currentComponentState = packageManager.getComponentEnabledSetting(componentName)
        if (componentState != currentComponentState) {
            TeamsLogger.info(
                "CrossLaunch",
                "Updating component $component from: $currentComponentState to: $componentState"
            )
            packageManager.setComponentEnabledSetting(
                componentName,
                componentState, PackageManager.DONT_KILL_APP
            )
        } else {
            TeamsLogger.info(
                "CrossLaunch",
                "Component $component is already set to: $currentComponentState"
            )
        }
    }

    /**
     * Each enable/disable pair below delegates to setComponentState, so repeating a call with the
     * same value only logs and changes nothing.
     */
    fun enableMeetingDeepLink(context: Context) {
        setComponentState(context, WEBEX_MEETING_DEEPLINK, true)
    }

    fun disableMeetingDeepLink(context: Context) {
        setComponentState(context, WEBEX_MEETING_DEEPLINK, false)
    }

    fun enableCallingCrossLaunch(context: Context) {
        setComponentState(context, CROSS_LAUNCH_PROTOCOL_CALL, true)
    }

    fun disableCallingCrossLaunch(context: Context) {
        setComponentState(context, CROSS_LAUNCH_PROTOCOL_CALL, false)
    }

    fun enableMessageCrossLaunch(context: Context) {
        setComponentState(context, CROSS_LAUNCH_PROTOCOL_IM, true)
    }

    fun disableMessageCrossLaunch(context: Context) {
        setComponentState(context, CROSS_LAUNCH_PROTOCOL_IM, false)
    }

    /**
     * Null and any scheme outside the four call schemes give "Unknown"; for example "sip" gives
     * "sip_protocol_ex" while "webexteams" gives "Unknown".
     */
    fun getCrossLaunchCallOrigin(crossLaunchScheme: String?): String {
        if (crossLaunchScheme != null) {
            return when (crossLaunchScheme) {
                CROSS_LAUNCH_CALL_SCHEME_CLICKTOCALL -> "clicktocall_protocol"
                CROSS_LAUNCH_CALL_SCHEME_SIP -> "sip_protocol_ex"
                CROSS_LAUNCH_CALL_SCHEME_TEL -> "tel_protocol"
                CROSS_LAUNCH_CALL_SCHEME_WEBEXTEL -> "webextel_protocol"
                else -> "Unknown"
            }
        }
        return "Unknown"
    }

    /**
     * Only this exact MIME type is recognised; anything else, including null, gives "Unknown".
     */
    fun getCrossLaunchCallOriginFromMimeType(type: String?): String {
        if (type == "vnd.android.cursor.item/vnd.com.cisco.wx2.android.call") {
            return "vnd_call_mimetype"
        }
        return "Unknown"
    }

    fun getCrossLaunchProtocol(
        joinParams: RequestJoinMeetingParams,
        meetingInput: Uri? = null,
        originalValue: String? = null,
        firstTimeUser: Int = 0
    ): String {
        val protocol = StringBuffer(TEAMS_MEETING_PREFIX)
        protocol.appendIfNotEmpty(CROSS_LAUNCH_PARAM_CORRELATION_ID, joinParams.correlationID)
        protocol.appendIfNotEmpty(
            CROSS_LAUNCH_PARAM_SESSION_CORRELATION_ID,
            joinParams.sessionCorrelationId
        )
        protocol.appendIfNotEmpty(CROSS_LAUNCH_PARAM_CALL_ORIGIN, joinParams.callOrigin)
        protocol.appendMeetingJoinSuggestion(joinParams.meetingJoinSuggestion)
        // An Int's string form is never blank, so ft is always present, carrying 0 by default.
        protocol.appendIfNotEmpty(CROSS_LAUNCH_PARAM_FIRST_TIME, firstTimeUser.toString())
        protocol.appendParameterFromOriginalInput(meetingInput, originalValue)
        return protocol.toString()
    }

    private fun StringBuffer.appendParameterFromOriginalInput(
        meetingInput: Uri?,
        originalValue: String?
    ) {
        // originalValue takes precedence over meetingInput; when both are null the result has no
        // uri parameter and only a warning is logged.
        if (originalValue != null) {
            append(
                "&" + "uri" + "=" +
                        encodeUri(originalValue)
            )
        } else if (meetingInput != null) {
            append(
                "&" + "uri" + "=" +
                        encodeUri(meetingInput.toString())
            )
        } else {
            TeamsLogger.warn(
                "CrossLaunch",
                "both originalValue&meetingInput are null, which should not happen"
            )
        }
    }

    /**
     * The URL-safe alphabet, no padding and no line wrapping keep '+', '/', '=' and newlines out
     * of the result, so it can sit in a query value unescaped; "ab" encodes to "YWI". Kotlin's
     * toByteArray uses UTF-8.
     */
    private fun encodeUri(uriString: String): String {
        return Base64.encodeToString(
            uriString.toByteArray(),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
    }

    /**
     * A null suggestion adds nothing; blank fields are skipped one by one.
     */
    private fun StringBuffer.appendMeetingJoinSuggestion(meetingJoinSuggestion: MeetingJoinSuggestion?) {
        meetingJoinSuggestion ?: return

        appendIfNotEmpty(CROSS_LAUNCH_PARAM_MUTE_AUDIO, meetingJoinSuggestion.muteAudio)
        appendIfNotEmpty(CROSS_LAUNCH_PARAM_MUTE_VIDEO, meetingJoinSuggestion.muteVideo)
        appendIfNotEmpty(CROSS_LAUNCH_PARAM_AUDIO_TYPE, meetingJoinSuggestion.audioType)
        // Phone number and country code are sent only when the audio type is CALL_ME ("2"); for
        // any other type they are left out even when set.
        if (meetingJoinSuggestion.audioType == CROSS_LAUNCH_PARAM_AUDIO_TYPE_CALL_ME) {
            appendIfNotEmpty(CROSS_LAUNCH_PARAM_PHONE_NUMBER, meetingJoinSuggestion.phoneNumber)
            appendIfNotEmpty(CROSS_LAUNCH_PARAM_COUNTRY_CODE, meetingJoinSuggestion.countryCode)
        }
    }

    /**
     * Blank values are skipped, so a key never appears with an empty value.
     */
    private fun StringBuffer.appendIfNotEmpty(key: String, value: String) {
        if (value.isNotEmptyOrBlank()) {
            append("&" + key + "=" + value)
        }
    }

    /**
     * Gives "&key=value" ready for concatenation, or an empty string when the key is absent or
     * blank.
     */
    private fun Uri.getParameter(key: String): String {
        val value = getQueryParameter(key)
        if (value != null && value.isNotEmptyOrBlank()) {
            return "&$key=$value"
        }
        return ""
    }
}
