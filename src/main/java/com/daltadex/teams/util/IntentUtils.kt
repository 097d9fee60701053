/*
 * Builds, inspects and launches Android intents for the app. Factory methods create view, dial,
 * call, SMS, share, settings and chooser intents. Predicates sort an incoming intent by its
 * action, scheme, host, path, type or extras so a caller can route it, and parsers pull meeting
 * URLs and join parameters out of its data URI. Every launch here goes through the
 * startActivitySafely extensions at the bottom, which log the intent, call startActivity and pass
 * SuccessNoArgs or Failure to an optional callback before returning. launchIntentToWebexMeeting
 * and launchPlayStoreIntent depend on that ordering to chain a fallback launch and read its
 * outcome.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.Base64
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.findIntentActivities
import com.daltadex.teams.appshared.utils.findPackageInfo
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.interfaces.FileOperationType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.settings.CustomizableShortcutsManager
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.sharing.SharedContent
import java.io.File
import java.nio.charset.Charset

/**
 * Holds no mutable state except canNativeCall; the lists and the Regex below are fixed values that
 * the predicates and number formatters read.
 */
object IntentUtils {

    /**
     * This one package name serves three purposes: it pins the meeting app launch in
     * launchIntentToWebexMeeting, it is looked up by isWebexMeetingsAppInstalled, and it names the
     * store page opened by openPlayStoreForMeetingClient.
     */
    private const val WEBEX_MEETING_APP_PACKAGE_NAME = "com.cisco.webex.meetings"
    /**
     * The package name is appended with no encoding, so a package "a.b" gives the store URL ending
     * in "details?id=a.b".
     */
    private const val PLAY_STORE_URL_PREFIX = "https://play.google.com/store/apps/details?id="
    /**
     * Serves as the setPackage target of the first store launch attempt and as the installer name
     * that isInstalledFromPlayStore expects.
     */
    const val PLAY_STORE_APP_PACKAGE = "com.android.vending"

    const val KEY_MEETING_JOIN_SUGGESTION = "MeetingJoinSuggestion"
    const val DEEPLINK_DEVICE_AUTHORIZATION = "deviceAuth"

    const val SQUARED_SCHEME_LAUNCH = "squared"
    const val SQUARED_SCHEME_HOST_LAUNCH = "launch"

    const val WEBEX_CROSS_LAUNCH_PROTOCAL = "wbxprotocal"
    const val WEBEX_CROSS_LAUNCH_HIGH_DEFINITION_VIDEO = "highDefinitionVideo"
    const val WEBEX_CROSS_LAUNCH_CURRENT_SMART_AUDIO_TYPE = "wbxsmartaudiotype"
    const val WEBEX_CROSS_LAUNCH_RECEIVING_SMART_AUDIO = "wbxsmartaudio"
    const val WEBEX_CROSS_LAUNCH_CURRENT_RECEIVING_AUDIO_TYPE = "wbxsmartreceivingaudiotype"
    const val WEBEX_CROSS_LAUNCH_SMART_AUDIO = "wbxsmartaudio"
    const val WEBEX_CROSS_LAUNCH_USE_MOBILE_DATA_FOR_VIDEO = "mobile_data4video"
    const val WEBEX_CROSS_LAUNCH_BROWSER_URL = "browserurl"
    const val WEBEX_CROSS_LAUNCH_THEME_NAME = "AppTheme"

    /**
     * Values returned by getAppThemeStringForCrossLaunch, one for each listed ThemeOptions entry.
     */
    const val WEBEX_CROSS_LAUNCH_THEME_DARK = "dark"
    const val WEBEX_CROSS_LAUNCH_THEME_LIGHT = "light"
    const val WEBEX_CROSS_LAUNCH_DEVICE_DEFAULT = "device_default"
    const val WEBEX_CROSS_LAUNCH_THEME_JADE = "jade"
    const val WEBEX_CROSS_LAUNCH_THEME_JADE_DARK = "jade_dark"
    const val WEBEX_CROSS_LAUNCH_THEME_BRONZE = "bronze"
    const val WEBEX_CROSS_LAUNCH_THEME_BRONZE_DARK = "bronze_dark"
    const val WEBEX_CROSS_LAUNCH_THEME_LAVENDER = "lavender"
    const val WEBEX_CROSS_LAUNCH_THEME_LAVENDER_DARK = "lavender_dark"
    const val WEBEX_CROSS_LAUNCH_THEME_INDIGO = "indigo"
    const val WEBEX_CROSS_LAUNCH_THEME_INDIGO_DARK = "indigo_dark"
    const val WEBEX_CROSS_LAUNCH_THEME_ROSE = "rose"
    const val WEBEX_CROSS_LAUNCH_THEME_ROSE_DARK = "rose_dark"

    const val TEL_SCHEME = "tel"
    /**
     * Prepended by getDialIntent and getCallIntent before Uri.parse, so "123" becomes the opaque
     * URI "tel:123".
     */
    const val TEL_PREFIX = "tel:"
    const val WEBEX_SPACE_SCHEME = "webexteams://im?space="
    /**
     * isIntentSpaceIdContent compares the whole data string against this as a case-sensitive
     * prefix.
     */
    const val SPACE_PREFIX = "webexteams://im?"
    const val WEBEX_MESSAGE_PARAMETER = "message"
    const val WEBEX_SPACE_PARAMETER = "space"
    /**
     * isIntentJoinMeetingContent tests only whether this extra is present, never its value.
     */
    const val JOIN_MEETING_DATA = "join_meeting_data"
    const val JOIN_MEETING_JOIN_TX_ID = "join_meeting_join_tx_id"
    const val JOIN_MEETING_CORRELATION_ID = "join_meeting_correlation_id"
    const val JOIN_MEETING_CUSTOMIZED_NAME = "join_meeting_customized_name"
    /**
     * Read by getJoinMeetingParams only when the launch is not classed as a cross launch.
     */
    const val CALL_ORIGIN = "callOrigin"

    const val TYPE_TEXT_PLAIN = "text/plain"

    /**
     * isSchemeQRCodeIntent compares this with ==, so the scheme must match in case as well.
     */
    const val QR_CODE_SCHEME = "ciscoWebexApp"
    const val PARING_LAST_SEGMENT = "pairing"
    /**
     * getUCMAuthRedirectPrefix builds on this host; isIntentUCSSOSignIn compares against the same
     * text written inline.
     */
    const val PHONE_SERVICE_CROSS_LAUNCH_HOST = "oauthcb"

    /**
     * Strips dashes, parentheses and whitespace while keeping digits, '+' and other characters:
     * "+1 (555) 123-4567" becomes "+15551234567".
     */
    val callLaunchPhoneNumberFormatter = Regex("[-()\\s]")

    /**
     * isSchemeQRCodeIntent matches this as a substring of the URI host, for example the host
     * "token=abc".
     */
    const val DEVICE_TOKEN_PREFIX = "token="

    /**
     * deviceCanDial returns this only during unit or UI test runs, so tests can set it to pick the
     * dial outcome.
     */
    var canNativeCall: Boolean = true

    /**
     * isMeetingDeepLink matches the first path segment against these by exact, case-sensitive
     * equality.
     */
    val meetingPathSegment = listOf("meet", "join", "start", "m")
    /**
     * The second path segment only has to start with one of these, so both "j.php" and "j.phpx"
     * match; the query string is never part of a path segment.
     */
    val meetingSecondPathSegment = listOf("cm.php", "e.php", "g.php", "j.php", "joinmeeting.do")

    fun isIntentAvailable (
        context: Context,
        intent: Intent
    ): Boolean {
        // resolveActivity returns null when no installed activity matches the intent, so this is
        // false exactly when startActivity would find no target.
        return intent.resolveActivity(context.packageManager) != null
    }

    fun browserIntent(url: Uri): Intent {
        // Sets no flags, unlike the String overload, so a caller outside an Activity must add
        // FLAG_ACTIVITY_NEW_TASK itself.
        return Intent(Intent.ACTION_VIEW, url)
    }

    fun browserIntent(
        url: String,
        packageName: String? = null
    ): Intent {
        // FLAG_ACTIVITY_NEW_TASK allows a launch from a non-Activity Context. With a packageName,
        // only that package may handle the intent, so if it is missing, startActivity throws
        // ActivityNotFoundException and does not fall back to another app.
        // launchIntentToWebexMeeting relies on that failure to switch to the browser.
        return browserIntent(Uri.parse(url)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            packageName?.let { setPackage(it) }
        }
    }

    fun getOpenWithIntent(context: Context, path: String): Intent {
        // FileProvider.getUriForFile throws IllegalArgumentException for a path outside the
        // provider's configured roots; nothing here catches it.
        val fileUri = FileProvider.getUriForFile(context, FileUtils.getFileProviderAuthority(context), File(path))

        val mimeType = SharedMimeUtils.getMimeType(path)
        val openWithIntent = Intent(Intent.ACTION_VIEW)
        openWithIntent.setDataAndType(fileUri, mimeType)
        // Assigning flags replaces any earlier ones; the read grant lets the app chosen in the
        // chooser open the content URI.
        openWithIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
        openWithIntent.putExtra(Intent.ACTION_VIEW, fileUri);
        // Wraps the view intent in a chooser titled from R.string.open_using, so the user picks
        // the viewer every time.
        return Intent.createChooser(openWithIntent, context.getString(R.string.open_using))
    }

    @Suppress("DEPRECATION")
    fun getEmailInboxIntent(context: Context): Intent? {
        // A "mailto:" view intent is only a probe used to find the installed mail apps; it is
        // never launched.
        val emailAppMainIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))

        val packageManager = context.packageManager
        val activities = packageManager.findIntentActivities(emailAppMainIntent, 0)
        val totalActivities = activities.size
        if (totalActivities > 0) {
            // The launcher intent of the first mail app found becomes the chooser's main target.
            // If that app has no launcher intent, the method returns null without looking at the
            // rest.
            val mainEmailIntent = packageManager.getLaunchIntentForPackage(activities[0].activityInfo.packageName)
                    ?: return null
            val chooserIntent = Intent.createChooser(mainEmailIntent, context.getString(R.string.open_mail))
            val intentList = ArrayList<Intent>()
            // Each remaining app, from index 1 on, is added as a LabeledIntent with its own label
            // and icon. Three mail apps give a chooser for app 0 plus two initial intents, and any
            // app without a launcher intent is skipped.
            for (i in 1 until totalActivities) {
                val appInfo = activities[i]

                val packageName = appInfo.activityInfo.packageName
                val intent = packageManager.getLaunchIntentForPackage(packageName) ?: continue

                val targetedShareIntent = LabeledIntent(
                        intent,
                        packageName,
                        appInfo.loadLabel(packageManager),
                        appInfo.icon
                )

                intentList.add(targetedShareIntent)
            }
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
            return chooserIntent
        }
        // No app handles "mailto:", so there is nothing to open.
        return null
    }

    @Suppress("INACCESSIBLE_TYPE")
    fun deviceCanDial(packageManager: PackageManager?): Boolean {
        // During tests the answer comes from canNativeCall, not from the PackageManager.
        return if (TestUtils.isUnitTest() || TestUtils.isUITest()) {
            canNativeCall
        } else {
            val intent = Intent(Intent.ACTION_DIAL)
            // A null PackageManager counts as unable to dial.
            packageManager != null && intent.resolveActivity(packageManager) != null
        }
    }

    @Suppress("DEPRECATION")
    fun getTextShareIntent(shareMessage: String): Intent {
        // Each setter returns the same Intent, so the chain builds one plain-text ACTION_SEND
        // intent.
        return Intent(Intent.ACTION_SEND).setType(TYPE_TEXT_PLAIN).putExtra(Intent.EXTRA_TEXT, shareMessage)
    }

    fun getDialIntent(phoneNumber: String): Intent {
        // Passes the number through getTransformedPhoneNumber first, so the URI may hold a
        // rewritten number, not the one given.
        val transformedPhoneNumber = getTransformedPhoneNumber(phoneNumber)
        return Intent(Intent.ACTION_DIAL).setData(Uri.parse(TEL_PREFIX + transformedPhoneNumber))
    }

    fun getCallIntent(phoneNumber: String): Intent {
        val transformedPhoneNumber = getTransformedPhoneNumber(phoneNumber)
        // ACTION_CALL starts the call with no dialer confirmation and needs the CALL_PHONE
        // permission; getDialIntent only fills in the dialer.
        return Intent(Intent.ACTION_CALL).setData(Uri.parse(TEL_PREFIX + transformedPhoneNumber))
    }

    fun getAppDetailSettingsIntent(): Intent {
        // Builds "package:<application id>", which opens this app's own system details page.
        val uri = Uri.fromParts("package", AppInfoUtils.getApplicationId(), null)
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
    }

    fun getSendNativeSmsIntent(phoneNumber: String, message: String = ""): Intent {
        val sendNativeSmsIntent = Intent(Intent.ACTION_SENDTO)
        // The number goes into the URI unencoded, and the "sms_body" extra carries the prefilled
        // message, which is empty by default.
        sendNativeSmsIntent.data = "smsto:$phoneNumber".toUri()
        sendNativeSmsIntent.putExtra("sms_body", message)

        sendNativeSmsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        return sendNativeSmsIntent
    }

    fun getIntentToShareFile(mimeType: String, fileUri: Uri): Intent {
        val intentToShare = Intent(Intent.ACTION_SEND)
        intentToShare.type = mimeType
        // Assigning flags replaces any earlier ones; the read grant lets the receiving app open
        // fileUri.
        intentToShare.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intentToShare.putExtra(Intent.EXTRA_STREAM, fileUri)
        return intentToShare
    }

    fun getCallLaunchIntent(scheme: String, phoneNumber: String): Intent {
        // Formats with the shared Regex: scheme "sip" and "+1 (555) 123-4567" give
        // "sip:+15551234567".
        val number = callLaunchPhoneNumberFormatter.replace(phoneNumber, "")
        val cleanPhoneNumber = "$scheme:$number"
        return Intent(Intent.ACTION_VIEW, Uri.parse(cleanPhoneNumber))
    }

    fun parseMeetingUrl(intent: Intent?): String {
        if(intent == null) {
            return ""
        }
        val data = intent.data
        if (data == null || data.isOpaque) {
            return ""
        }
        var meetingUrl = data.getQueryParameter("url") ?: ""
        // When "url" is missing, or rejected by isEmptyOrBlank, the "sip" parameter is tried next.
        if (meetingUrl.isEmptyOrBlank()) {
            meetingUrl = (data.getQueryParameter("sip") ?: "")
            if (meetingUrl.isEmptyOrBlank()) {
                meetingUrl = data.toString()
            }
        }
        TeamsLogger.debug("CrossLaunch", "Received meeting link with scheme: ${data.scheme}, " +
                "host: ${data.host}, meeting url: $meetingUrl")
        return meetingUrl
    }

    /**
     * Returns null for a null intent, missing data or an opaque URI. Otherwise it always returns
     * an object, with every missing parameter set to "". The parameter names are case-sensitive,
     * so "muteaudio" is not read.
     */
    fun parseMeetingJoinSuggestion(intent: Intent?): MeetingJoinSuggestion? {
        if (intent == null) {
            return null
        }
        val data = intent.data ?: return null
        if (!data.isHierarchical) {
            TeamsLogger.warn("CrossLaunch", "Could not parse opaque URI as MeetingJoinSuggestion: $data")
            return null
        }
        val meetingJoinSuggestion = MeetingJoinSuggestion().apply {
            muteAudio = data.getQueryParameter("MuteAudio") ?: ""
            muteVideo = data.getQueryParameter("MuteVideo") ?: ""
            audioType = data.getQueryParameter("AudioType") ?: ""
            phoneNumber = data.getQueryParameter("PhoneNumber") ?: ""
            countryCode = data.getQueryParameter("CountryCode") ?: ""
        }
        // Only the mute and audio fields are logged; the phone number and country code are left
        // out.
        TeamsLogger.debug("CrossLaunch", "Received meeting join suggestion with " +
                "muteAudio: ${meetingJoinSuggestion.muteAudio}, " +
                "muteVideo: ${meetingJoinSuggestion.muteVideo}, " +
                "audioType: ${meetingJoinSuggestion.audioType}")
        return meetingJoinSuggestion
    }

    @Suppress("DEPRECATION")
    fun getSharedContentFromIntent(intent: Intent?): SharedContent {
        // Every shared item ends up either in uris or in text, and both are returned together in
        // one SharedContent.
        val uris = ArrayList<Uri>()
        var text: String? = null
        val action = intent?.action

        // Any action other than SEND or SEND_MULTIPLE, and a null intent, gives
        // SharedContent(null, empty list).
        if (intent != null && action != null) {

            when (action) {
                Intent.ACTION_SEND_MULTIPLE -> {
                    // From Android 13 the typed getParcelableArrayListExtra overload is used;
                    // older versions use the untyped, deprecated one.
                    val streams = if (hasAndroid13()) {
                        intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
                    } else {
                        intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
                    }
                    streams?.let { uris.addAll(it) }
                }
                Intent.ACTION_SEND -> {
                    // The type must equal "text/plain" exactly; "text/plain; charset=utf-8" goes
                    // to the stream branch below.
                    if ("text/plain" == intent.type) {
                        text = intent.getStringExtra(Intent.EXTRA_TEXT)
                        if (text != null) {
                            // Handle any links shared from Dropbox, so that download by WebexTeams is
                            // possible. When shared from Dropbox a non-dowloadable("?dl=0") url is shared,
                            // so change this to downloadable("?dl=1") url.
                            if (text.startsWith("http") && text.contains("www.dropbox.com")) {
                                text = if (text.endsWith("?dl=0")) {
                                    text.replace("?dl=0", "?dl=1")
                                } else {
                                    "$text?dl=1"
                                }
                                uris.add(Uri.parse(text))
                            }
                        } else {
                            // A text/plain share without EXTRA_TEXT may still carry a stream URI.
                            val uri = if (hasAndroid13()) {
                                intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                            } else {
                                intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                            }
                            if (uri != null) {
                                uris.add(uri)
                            }
                        }
                    } else {
                        // Any other MIME type is read as a stream URI first.
                        val uri = if (hasAndroid13()) {
                            intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                        } else {
                            intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                        }
                        if (uri != null) {
                            uris.add(uri)
                        } else {
                            // With no stream URI, the text of each clip item is joined with
                            // newlines, so two items "a" and "b" give "a\nb".
                            intent.clipData?.let { clipData ->
                                text = (0 until clipData.itemCount).joinToString(separator = "\n") { index ->
                                    clipData.getItemAt(index).text.toString()
                                }
                            }
                        }
                    }
                }
            }
        }
        // text stays null unless one of the text branches above set it.
        return SharedContent(text, uris)
    }

    fun isIntentSharingcontent(intent: Intent?): Boolean {
        // True only for SEND or SEND_MULTIPLE carrying EXTRA_TEXT or EXTRA_STREAM; clip data alone
        // does not count.
        return intent != null &&
                (intent.action == Intent.ACTION_SEND_MULTIPLE || intent.action == Intent.ACTION_SEND) &&
                (intent.hasExtra(Intent.EXTRA_TEXT) || intent.hasExtra(Intent.EXTRA_STREAM))
    }

    fun isIntentNotificationDeviceSettings(intent: Intent?): Boolean {
        // Matches the launch that system settings sends for the app's notification preferences
        // screen.
        return intent != null &&
                intent.action == Intent.ACTION_MAIN &&
                intent.hasCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES)
    }

    @Suppress("DEPRECATION")
    fun isIntentSharingContentPrivate(
            context: Context,
            intent: Intent?
    ): Boolean {
        // Only EXTRA_STREAM is examined; for SEND_MULTIPLE only the first URI is checked.
        if (intent != null && intent.hasExtra(Intent.EXTRA_STREAM)) {
            val shareUri = if (intent.action == Intent.ACTION_SEND) {
                if (hasAndroid13()) {
                    intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                }
            } else {
                if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
                    val uris = if (hasAndroid13()) {
                        intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
                    } else {
                        intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
                    }
                    uris?.firstOrNull()
                } else {
                    null
                }
            }
            if (shareUri != null) {
                val uriPath = shareUri.path
                if (uriPath != null && uriPath.startsWith("/data/") && uriPath.contains("/${context.packageName}/")) {
                    TeamsLogger.debug("WebexTeams", "Uri points to private data file ($shareUri)")
                    return true
                }
            }
        }
        return false
    }

    fun isEcmAuthIntent(intent: Intent?): Boolean {
        // The right side can use intent without "?." because the left side is true only for a
        // non-null intent, and && skips the right side otherwise.
        return intent?.scheme == "webex" && intent.data?.host == "ecm-login"
    }

    fun isIntentUCSSOSignIn(intent: Intent?): Boolean {
        // Matches "<login scheme>://oauthcb", the same prefix that getUCMAuthRedirectPrefix
        // builds.
        return intent?.scheme == AppInfoUtils.getLoginAppScheme() && intent.data?.host == "oauthcb"
    }

    fun isIntentLoginAuthFailed(intent: Intent?): Boolean {
        // The key must be present and hold true; a false value or a non-boolean value gives false.
        val bundle = intent?.extras
        return bundle != null &&
               bundle.containsKey("loginAuthFailed") &&
               bundle.getBoolean("loginAuthFailed")
    }

    fun isLogoutIntent(intent: Intent?): Boolean {
        // Matches only the exact scheme "webexauth" with the host "logout"; the two-argument
        // overload below checks extras and the referrer instead.
        return intent?.scheme == "webexauth" && intent.data?.host == "logout"
    }

    fun getUCMAuthRedirectPrefix(): String {
        return "${AppInfoUtils.getLoginAppScheme()}://$PHONE_SERVICE_CROSS_LAUNCH_HOST"
    }

    fun isIntentSpaceIdContent(intent: Intent?): Boolean {
        // Null intent or data gives false.
        return intent?.data?.toString()?.startsWith(SPACE_PREFIX) ?: false
    }

    fun getContentFromCallingCrossLaunchIntent(intent: Intent?): String {
        val data = intent?.data
        return if (isIntentCallingContent(intent) && data != null) {
            val uri = data.unOpaqueUri()
            val dialString = Uri.encode(uri.toString(), ",:/@;?=&")

            val unOpaqueUri = dialString.toUri()
            Uri.decode(unOpaqueUri.authority?.trim() ?: "")
        } else {
            ""
        }
    }

    private fun Uri.unOpaqueUri(): Uri {
        return if (isOpaque) {
            val uriString = toString()
            "$scheme://${uriString.substringAfter(":", uriString)}".toUri()
        } else {
            this
        }
    }

    fun isIntentCallingContent(intent: Intent?): Boolean {
        // A null intent or null scheme returns false through the elvis; the scheme match is
        // case-sensitive.
        return when (intent?.scheme ?: return false) {
            "webextel", "tel", "sip", "clicktocall" -> true
            else -> false
        }
    }

    fun isLogoutIntent(
            intent: Intent?,
            activity: Activity
    ): Boolean {
        val callingPackage = activity.referrer
        // Requires both the referrer and the intent's component to be this app, so only an intent
        // this app sent to itself can be treated as a logout.
        if (callingPackage?.authority == AppInfoUtils.getApplicationId() &&
                intent?.component?.packageName == AppInfoUtils.getApplicationId()) {
            val bundle = intent.extras
            // Any one of the four extras, or "logout" anywhere in the data string, is enough.
            return bundle?.containsKey("logoutInvalidationFailed") == true ||
                    bundle?.containsKey("loginInvalidationUrlInvalidError") == true ||
                    bundle?.containsKey("logoutGotoUrlEmpty") == true ||
                    bundle?.containsKey("logoutGotoUrl") == true ||
                    intent.dataString?.contains("logout") == true
        }
        return false
    }

    fun isUrlOpenCancelIntent(intent: Intent?): Boolean {
        val bundle = intent?.extras
        // Only checks whether the key exists; its value is ignored.
        return bundle?.containsKey("urlOpenCanceled") == true
    }

    fun isNFCIntent(intent: Intent?): Boolean {
        return intent?.action == NfcAdapter.ACTION_NDEF_DISCOVERED
    }

    fun isSchemeQRCodeIntent(intent: Intent?): Boolean {
        val isSchemeQrCodeIntent = intent?.data?.host?.contains(DEVICE_TOKEN_PREFIX) == true
        return intent?.scheme == QR_CODE_SCHEME && isSchemeQrCodeIntent
    }

    fun isHTTPQRCodeIntent(intent: Intent?): Boolean {
        // Any scheme and host pass as long as the last path segment is exactly "pairing".
        return intent?.data?.lastPathSegment == PARING_LAST_SEGMENT
    }

    fun isNotificationIntent(intent: Intent?): Boolean {
        return intent?.hasExtra("NotificationDestinationFragment") == true
    }

    fun isDestinationAction(intent: Intent?): Boolean {
        return intent?.hasExtra("destination") == true
    }

    fun isGoogleAssistantFeature (intent: Intent?): Boolean {
        // The presence of any one of these five extras is enough; their values are not read.
        return intent?.hasExtra("feature") == true ||
                intent?.hasExtra("name") == true ||
                intent?.hasExtra("status") == true ||
                intent?.hasExtra("removeStatus") == true ||
                intent?.hasExtra("callName") == true
    }

    fun isIntentJoinMeetingContent(intent: Intent?): Boolean {
        return intent?.hasExtra(JOIN_MEETING_DATA) == true
    }

    /**
     * After the navigation drawer closes: while the customizable shortcuts may be shown
     * (CustomizableShortcutsManager), the activity's menu, where they stand, is built again.
     */
    fun displayCustomizableShortcutsIfAllowed(activity: Activity, drawerLayout: android.view.View) {
        // The options menu is rebuilt only when dynamic shortcuts are enabled and the drawer view
        // is still attached to a window.
        if (CustomizableShortcutsManager.dynamicShortcutsEnabled && drawerLayout.isAttachedToWindow) {
            activity.invalidateOptionsMenu()
        }
    }

    fun isShortcutLaunchIntent(intent: Intent?): Boolean {
        // The key is the platform's shortcut ID extra, which is set on launches from an app
        // shortcut.
        return intent?.hasExtra("android.intent.extra.shortcut.ID") == true
    }

    fun isIntentMeetingContent(intent: Intent?): Boolean {
        return if (isMeetingCrossLaunchScheme(intent?.scheme) &&
                isMeetingCrossLaunchHost(intent?.data?.host)) {
            true
        } else {
            (isMeetingDomainCrossLaunchHostAndPath(intent?.data)
                    || isMeetingDeepLink(intent?.data))
        }
    }

    fun isWebWebexDeepLink(
            intent: Intent?,
            lastPath: String
    ): Boolean {
        val data = intent?.data
        // The action, host and scheme must match exactly, while the last path segment is compared
        // without case, so "/Foo" matches lastPath "foo".
        return intent?.action == Intent.ACTION_VIEW &&
                data?.host == "web.daltadex.com" &&
                data.scheme == "https" &&
                data.lastPathSegment?.equals(lastPath, ignoreCase = true) == true
    }

    fun isMeetingCrossLaunchScheme(scheme: String?): Boolean {
        return scheme == "webexteams" ||
                scheme == "ciscospark"
    }

    private  fun isMeetingCrossLaunchHost(host: String?): Boolean {
        return host == "meet" ||
                host == "pmr"
    }

    private fun isMeetingDomainCrossLaunchHostAndPath(data: Uri?): Boolean {
        var isPreviewedMeeting = false
        // An empty path fails, because the first segment must equal "meet" exactly on one of the
        // two listed hosts.
        if (data != null && data.pathSegments.size > 0) {
            val pathSegment = data.pathSegments[0]
            if ((data.host == "teams.daltadex.com" || data.host == "web.ciscospark.com") && pathSegment == "meet") {
                isPreviewedMeeting = true
            }
        }
        return isPreviewedMeeting
    }

    fun isMeetingDeepLink(data: Uri?): Boolean {
        // A null URI or an empty path never counts as a deep link.
        if(data==null || data.pathSegments.size <= 0){
            return false
        }

        val firstPathSegment = data.pathSegments[0]
        // With a single segment the second is "", and "".startsWith never matches any non-empty
        // entry.
        val secondPathSegment = if (data.pathSegments.size > 1) data.pathSegments[1] else ""
        val host = data.host

        // The host must be "daltadex.com" itself or one of its subdomains.
        if (host == null || (host != "daltadex.com" && !host.endsWith(".daltadex.com"))) {
            return false
        }

        return when {
            // For a host inside the domain, "/meet/x" passes on the first segment and
            // "/site/j.php" passes on the second.
            firstPathSegment in meetingPathSegment -> true
            meetingSecondPathSegment.any { secondPathSegment.startsWith(it) } -> true
            else -> false
        }
    }

    fun isIntentForLaunchApp(intent: Intent?): Boolean {
        val scheme = intent?.data?.scheme
        val host = intent?.data?.host
        if (scheme == SQUARED_SCHEME_LAUNCH && host == SQUARED_SCHEME_HOST_LAUNCH) {
            return true
        }

        return false
    }

    fun isIntentForDialPad(intent: Intent?): Boolean {
        // The return inside apply leaves the whole function, so a non-null URI always returns its
        // own check. Both parts ignore case, and a null scheme or host gives false.
        intent?.data?.apply {
            return scheme.equals("webexteams", ignoreCase = true) &&
                   host.equals("dialPad", ignoreCase = true)
        }
        return false
    }

    fun isIntentCallingFromContactApp(intent: Intent?): Boolean {
        // Matches the custom MIME type of a contact data row that the Contacts app opens.
        return intent?.type == "vnd.android.cursor.item/vnd.com.cisco.wx2.android.call"
    }

    fun isMnoNotificationIntent(intent: Intent?): Boolean {
        return intent?.hasExtra("externalTrackingId") == true
    }

    fun isPostCallSurveyIntent(intent: Intent?): Boolean {
        return intent?.hasExtra("postCallSurveyNotificationStart") == true
    }

    fun isDeviceAuthorizationNotificationIntent(intent: Intent?): Boolean {
        return intent?.hasExtra("deviceAuthorizationNotificationRequest") == true
    }

    /**
     * Tries the meeting app URL pinned to the meeting app's package first. If that launch fails,
     * the callback falls back to the browser URL, and an empty app URL goes straight to the
     * browser. Both URLs empty, or a null context, gives false. Passing null for errorMsgRes means
     * no toast is shown when the meeting app is missing.
     */
    fun launchIntentToWebexMeeting(
        context: Context?,
        crossLaunchAppUrl: String,
        crossLaunchBrowserUrl: String
    ): Boolean {

        TeamsLogger.info("CrossLaunch", "crossLaunchAppUrl = $crossLaunchAppUrl, crossLaunchBrowserUrl = $crossLaunchBrowserUrl")

        if (context == null) {
            TeamsLogger.info("CrossLaunch", "launchIntentToWebexMeeting context is null.")
            return false
        }

        return if (crossLaunchAppUrl.isNotEmpty()) {
            TeamsLogger.info("CrossLaunch", "Attempting to launch $crossLaunchAppUrl via Webex Meetings app")
            var isSuccessful = false
            // The completion callback runs inside startActivitySafely before it returns, so
            // isSuccessful already holds the final result when it is read below.
            context.startActivitySafely(browserIntent(crossLaunchAppUrl, WEBEX_MEETING_APP_PACKAGE_NAME), null, null) {
                when (it) {
                    is Result.SuccessNoArgs -> {
                        isSuccessful = true
                        TeamsLogger.info("CrossLaunch", "Webex Meetings app found and launched with $crossLaunchAppUrl.")
                    }
                    else -> {
                        TeamsLogger.info("CrossLaunch", "Webex Meetings app not found. Attempting to launch $crossLaunchBrowserUrl via browser.")
                        isSuccessful = launchWebexMeetingViaBrowser(context, crossLaunchBrowserUrl)
                    }
                }
            }
            isSuccessful
        } else if (crossLaunchBrowserUrl.isNotEmpty()) {
            TeamsLogger.info("CrossLaunch", "Attempting to launch $crossLaunchBrowserUrl via browser")
            launchWebexMeetingViaBrowser(context, crossLaunchBrowserUrl)
        } else {
            TeamsLogger.info("CrossLaunch", "Cross launch failed because both crossLaunchAppUrl and crossLaunchBrowserUrl are empty")
            false
        }
    }

    fun createNativeDialerIntent(phoneNumber: String): Intent {
        // Stripping and then encoding turns "+1 (555) 123-4567" into "%2B15551234567", so the '+'
        // survives parsing of the "tel:" URI built by getDialIntent.
        val encodedNumber = Uri.encode(callLaunchPhoneNumberFormatter.replace(phoneNumber, ""))
        return getDialIntent(encodedNumber)
    }

    fun openPlayStoreForMeetingClient(activity: Activity?) {
        launchPlayStoreIntent(activity, WEBEX_MEETING_APP_PACKAGE_NAME)
    }

    fun openPlayStoreForCurrentApp(activity: Activity?) {
        launchPlayStoreIntent(activity, AppInfoUtils.getApplicationId())
    }

    fun launchPlayStoreIntent(activity: Activity?, packageName: String) {
        // A null activity returns without any launch.
        activity ?: return
        val storeLink = PLAY_STORE_URL_PREFIX + packageName
        val storeIntent = browserIntent(storeLink).apply {
            setPackage(PLAY_STORE_APP_PACKAGE)
        }
        // The store link is first pinned to the store app, with no error toast. On Failure it is
        // retried in any browser, and the open_playstore_app_error toast appears only if that
        // second launch also fails.
        activity.startActivitySafely(storeIntent, null, null) {
            if (it is Result.SuccessNoArgs) {
                TeamsLogger.info("WebexTeams", "Play Store found. Opening link $storeLink in Play Store app.")
            } else if (it is Result.Failure) {
                TeamsLogger.info("WebexTeams", "Play Store not found. Opening link $storeLink in browser.")
                activity.startActivitySafely(browserIntent(storeLink), null, R.string.open_playstore_app_error) {
                    if (it is Result.Failure) {
                        TeamsLogger.info("WebexTeams", "Failed to open link $storeLink in browser.")
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the browser launch succeeds. A null context, a missing handler or any
     * thrown exception gives false, and an exception is logged and reported without being
     * rethrown.
     */
    fun launchWebexMeetingViaBrowser(context: Context?, crossLaunchBrowserUrl: String): Boolean {
        var isSuccessful = false
        if (context == null) {
            TeamsLogger.info("CrossLaunch", "launchWebexMeetingViaBrowser context is null.")
            return false
        }

        try {
            // disableMeetingDeepLink and enableMeetingDeepLink bracket the launch, and the finally
            // block makes sure the re-enable runs even when an exception escapes.
            CrossLaunchUtils.disableMeetingDeepLink(context)
            context.startActivitySafely(
                browserIntent(crossLaunchBrowserUrl, BrowserUtils.getDefaultBrowser(context)),
                null,
                null
            ) {
                if (it is Result.SuccessNoArgs) {
                    TeamsLogger.info("CrossLaunch", "Opened $crossLaunchBrowserUrl")
                    isSuccessful = true
                }
                else {
                    TeamsLogger.info("CrossLaunch", "Failed to open $crossLaunchBrowserUrl")
                    isSuccessful = false
                }
            }
        } catch (e:Exception){
            TeamsLogger.error("CrossLaunch", e, "Failed to launch meeting via browser: ${e.message}")
            CrashlyticsLogUtils.logException(e, "Failed to launch meeting via browser")
        } finally {
            CrossLaunchUtils.enableMeetingDeepLink(context)
        }
        return isSuccessful
    }

    fun getJoinMeetingParams(
            intent: Intent,
            defaultCallOrigin: String = ""
    ): RequestJoinMeetingParams {
        val meetingUrl = parseMeetingUrl(intent).substringBefore("; ")
        // Each getParam call gives "" unless isIntentMeetingContent accepts the intent, so a
        // non-meeting intent produces empty join fields.
        val webexJoinTxId = intent.getParam("joinTXId")
        val confirmResubmit = intent.getParam("cr")
        val confirmResubmitWWWToken = intent.getParam("scr")
        val source = intent.getParam("source")

        val enc = intent.getParam("en")
        val flag = intent.getParam("flag")
        // A non-numeric or missing flag gives null, which counts as neither flag bit being set.
        val flagInt =flag.toIntOrNull()
        // Bit 2 of "flag" marks a cross launch
        val isCrossLaunch = (flagInt != null &&
                (flagInt and 2 == 2)) ||
                "mc-crosslaunch" == source
        // A cross launch always uses the origin "mc-crosslaunch", ignoring both the CALL_ORIGIN
        // extra and defaultCallOrigin.
        val callOrigin = if (isCrossLaunch) {
            "mc-crosslaunch"
        } else {
            intent.getStringExtra(CALL_ORIGIN) ?: defaultCallOrigin
        }
        val moralTrackId = intent.getParam("mtid")
        // getQueryParameter decodes '+' as a space, and '+' belongs to the Base64 alphabet, so the
        // spaces are turned back into '+' before decoding. Invalid Base64 gives "".
        val customizedName = intent.getParam("dn")
                .replace(' ', '+')
                .parseDecodedCustomizedName()
        val encryptedEmail = intent.getParam("em")
        val meetingJoinSuggestion = parseMeetingJoinSuggestion(intent)
        // Bit 1 of the flag maps to "true" or "false": flag "3" gives "true", "2" gives "false",
        // and a non-numeric flag gives "".
        val isForceClientConfigControlSettings = (flag.toIntOrNull()?.and(1))?.let {
            if (it == 1) {
                "true"
            } else {
                "false"
            }
        } ?: ""

        // The flag-derived force setting, "cr", "scr" and "en" are read above but not passed on;
        // originalRequestValue carries the raw data string.
        return RequestJoinMeetingParams(
            value = meetingUrl,
            callOrigin = callOrigin,
            joinTXId = webexJoinTxId,
            mtid = moralTrackId,
            meetingJoinSuggestion = meetingJoinSuggestion,
            originalRequestValue = intent.dataString,
            decodedCustomizedName = customizedName,
            email = encryptedEmail
        )
    }

    private fun String.parseDecodedCustomizedName() =
            runCatching { Base64.decode(this, Base64.DEFAULT) }
                    .mapCatching { it.toString(Charset.defaultCharset()) }
                    .getOrDefault("")
    /**
     * Reads a query parameter only from intents that isIntentMeetingContent accepts; other
     * intents, or a missing key, give "". The log records only the key, never the value.
     */
    private fun Intent.getParam(key: String): String {
        return if (isIntentMeetingContent(this)) {
                val data = this.data
                data?.let {
                    val param = it.getQueryParameter(key) ?: ""
                    TeamsLogger.debug("Onboarding", "got param from meeting intent key=$key")
                    param
                } ?: ""
            } else {
                ""
            }
    }

    fun clearCrossLaunchIntent(activity: Activity?) {
        // During UI tests the intent is left untouched.
        if (TestUtils.isUITest()) {
            TeamsLogger.info("TestUtils", "do nothing during UI Test")
            return
        }

        // Clearing data and action makes the predicates here that read scheme, host, path or
        // action return false for this intent afterwards; checks based only on extras are
        // unaffected.
        activity?.intent?.apply {
            data = null
            action = null
        }
        TeamsLogger.info("CrossLaunch", "cross launch intent cleared")
    }

    fun isWebexMeetingsAppInstalled(context: Context): Boolean {
        try {
            // A NameNotFoundException means the package is absent; any other exception is also
            // reported as not installed.
            context.packageManager.findPackageInfo(WEBEX_MEETING_APP_PACKAGE_NAME, 0)
            TeamsLogger.info("CrossLaunch", "Webex Meetings App installed")
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            TeamsLogger.info("CrossLaunch", "Webex Meetings App not installed")
            return false
        } catch (e: Exception) {
            TeamsLogger.info("CrossLaunch", "Failed to detect Webex Meetings")
            return false
        }
    }

    fun getAppThemeStringForCrossLaunch(theme: ThemeOptions): String {
        // Every theme without its own branch, including the light theme, maps to "light".
        return when (theme) {
            ThemeOptions.DARK_MODE -> WEBEX_CROSS_LAUNCH_THEME_DARK
            ThemeOptions.SYSTEM_DEFAULT -> WEBEX_CROSS_LAUNCH_DEVICE_DEFAULT
            ThemeOptions.JADE -> WEBEX_CROSS_LAUNCH_THEME_JADE
            ThemeOptions.JADE_DARK -> WEBEX_CROSS_LAUNCH_THEME_JADE_DARK
            ThemeOptions.BRONZE -> WEBEX_CROSS_LAUNCH_THEME_BRONZE
            ThemeOptions.BRONZE_DARK -> WEBEX_CROSS_LAUNCH_THEME_BRONZE_DARK
            ThemeOptions.LAVENDER -> WEBEX_CROSS_LAUNCH_THEME_LAVENDER
            ThemeOptions.LAVENDER_DARK -> WEBEX_CROSS_LAUNCH_THEME_LAVENDER_DARK
            ThemeOptions.INDIGO -> WEBEX_CROSS_LAUNCH_THEME_INDIGO
            ThemeOptions.INDIGO_DARK -> WEBEX_CROSS_LAUNCH_THEME_INDIGO_DARK
            ThemeOptions.ROSE -> WEBEX_CROSS_LAUNCH_THEME_ROSE
            ThemeOptions.ROSE_DARK -> WEBEX_CROSS_LAUNCH_THEME_ROSE_DARK

            //Default is light
            else -> WEBEX_CROSS_LAUNCH_THEME_LIGHT
        }
    }

    fun getUpdateCurrentPendingIntentForOS12(): Int {
        return if (hasAndroid12()) {
            // From Android 12, a PendingIntent must declare whether it is mutable, so
            // FLAG_IMMUTABLE is added there and left off on older versions.
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else
            PendingIntent.FLAG_UPDATE_CURRENT
    }

    fun getCancelCurrentPendingIntentForOS12(): Int {
        // Same rule as above, built on FLAG_CANCEL_CURRENT instead of FLAG_UPDATE_CURRENT.
        return if (hasAndroid12()) {
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else
            PendingIntent.FLAG_CANCEL_CURRENT
    }

    fun dumpIntent(intent: Intent): String {
        // The data string goes through sanitizePII and then sanitizeRedirectUrl before it is
        // logged; a null data string prints as "null".
        val safeDataString = intent.dataString?.let { BrowserUtils.sanitizeRedirectUrl(Strings.sanitizePII(it)) }

        /** intent.toUri can throw; the result is only used for logging, so a failure yields an empty string. */
        val sanitizedDump = runCatching {
            intent.toUri(0)?.let { Strings.sanitizePII(it) } ?: intent.toUri(0)
        }.getOrDefault("")

        return "$intent" +
                ", scheme: ${intent.scheme}" +
                ", action: ${intent.action}" +
                ", type: ${intent.type}" +
                ", component: ${intent.component}" +
                ", package: ${intent.`package`}" +
                ", uri: $sanitizedDump" +
                ", data: $safeDataString"
    }

    fun isInstalledFromPlayStore(context: Context): Boolean {
        // An unknown installer, or a failure to read it, gives null and therefore false.
        val installerPackageName = getInstallerPackageName(context)
        return installerPackageName != null && installerPackageName == PLAY_STORE_APP_PACKAGE
    }

    fun getInstallerPackageName(context: Context): String? {
        return try {
            // getInstallSourceInfo throws when the package cannot be found; any throwable is
            // logged and turned into null.
            val appInfo = context.packageManager.getInstallSourceInfo(context.packageName)
            appInfo.installingPackageName
        } catch (t: Throwable) {
            TeamsLogger.error("WebexTeams", t, "Failed to get installer package name: ${t.message}")
            null
        }
    }

    private fun getTransformedPhoneNumber(phoneNumber: String): String {
        // Only the first entry of the MNO stack list is used; an empty list leaves the number
        // unchanged.
        return coreFramework.getStackListForMNO().let {
            if (it.isNotEmpty()) {
                coreFramework.transformFacNumberIfNeeded(phoneNumber, it.first())
            } else {
                phoneNumber
            }
        }
    }

    fun queryIntentResultForOpenDocumentOS10(context: Context, openDocumentIntent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the
        // ones an implicit startActivity can reach.
        val resolveInfo: MutableList<ResolveInfo> = context.packageManager.queryIntentActivities(
            openDocumentIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )

        TeamsLogger.debug(
            "PhotoPicker",
            "Is query result available: $resolveInfo"
        )

        if (resolveInfo.isNotEmpty()) {
            for (info in resolveInfo) {

                val appInfo = info.activityInfo
                val appName = info.loadLabel(context.packageManager).toString()
                val packageName = appInfo.packageName
                val activityName = appInfo.name

                TeamsLogger.debug(
                    "PhotoPicker",
                    "App: $appName, Package: $packageName, Activity: $activityName"
                )
            }
        } else {
            TeamsLogger.debug(
                "PhotoPicker",
                "No activities available to handle the intent."
            )
        }

        // True when at least one activity can handle the open-document intent; the loop above only
        // logs each handler.
        return resolveInfo.isNotEmpty()
    }

    fun restartApplication(context: Context, extraIntent: Intent? = null) {
        val packageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
        if (intent != null) {
            // makeRestartActivityTask builds an intent that clears the task and starts the
            // launcher activity fresh.
            val restartIntent = Intent.makeRestartActivityTask(intent.component)
            if (extraIntent != null) {
                TeamsLogger.info("WebexTeams", "Adding extraIntent: $extraIntent")
                // putExtras(Intent) copies only the extras of extraIntent, not its action or data.
                restartIntent.putExtras(extraIntent)
            }
            TeamsLogger.info("WebexTeams", "Triggering application restart")
            context.startActivity(restartIntent)
        } else {
            TeamsLogger.error("WebexTeams", null, "Failed to restart application")
        }
        // The process exits in both branches, even when no launch intent was found, so this method
        // never returns.
        Runtime.getRuntime().exit(0)
    }

    /**
     * Closes the notification shade so the screen the notification opened is seen. Apps may no
     * longer send this broadcast from Android 12, where the shade closes by itself.
     */
    @Suppress("DEPRECATION")
    fun dismissSystemNotification(context: Context) {
        if (!hasAndroid12()) {
            // The close-dialogs broadcast is sent only below Android 12.
            context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        }
    }

    /**
     * Shares the invitation text of a personal meeting room through the share chooser.
     */
    fun getMeetingRoomShareIntent(shareText: String): Intent {
        // A null title leaves the chooser with the system's default heading.
        return Intent.createChooser(getTextShareIntent(shareText), null)
    }

    fun safeActivityStart(intent: Intent, context: Context) {
        // Uses the default failure toast and no completion callback.
        context.startActivitySafely(intent)
    }

    fun launchIntentToShareFile(context: Context, mimeType: String, fileUri: Uri) {
        // Shown as a chooser titled from R.string.share_using; a missing handler shows the default
        // failure toast.
        context.startActivitySafely(
            Intent.createChooser(getIntentToShareFile(mimeType, fileUri), context.getString(R.string.share_using))
        )
    }
}

/**
 * Shares file
 */
fun Fragment.shareFile(path: String) {
    val context = requireContext()
    // runCatching turns any exception thrown here, such as one from getUriForFile, into the
    // failure toast. The return inside it leaves shareFile, because runCatching is inline.
    runCatching {
        if (!FileUtils.fileExists(path)) {
            // A missing file shows the same toast as a failed launch.
            Toaster.showShort(context, R.string.activity_launch_failure)
            return
        }

        val uri = FileProvider.getUriForFile(
            context, FileUtils.getFileProviderAuthority(context), File(path)
        )
        // An unknown MIME type ends the share silently, with no toast.
        val mimeType = SharedMimeUtils.getMimeType(path) ?: return
        val shareIntent = IntentUtils.getIntentToShareFile(mimeType, uri)
        // The chooser is started only from the callback passed to checkAppPolicy, so that call
        // decides whether the share goes ahead.
        MsintuneWebexUtils.checkAppPolicy(
            FileOperationType.SHARE, requireActivity(), shareIntent
        ) {
            startActivitySafely(Intent.createChooser(shareIntent, getString(R.string.share_using)))
        }
    }.onFailure {
        Toaster.showShort(context, R.string.activity_launch_failure)
    }
}

/**
 * The receiver type picks the matching private safeActivityStart overload; by default a failure
 * shows activity_launch_failure, and passing null suppresses the toast.
 */
fun Fragment.startActivitySafely(
   intent: Intent,
   options: Bundle? = null,
   @StringRes errorMsgRes: Int? = R.string.activity_launch_failure,
   completionFunc: ((Result<Exception>) -> Unit)? = null
) = safeActivityStart(this, intent, options, errorMsgRes, completionFunc)

/**
 * Same as the Fragment version but launches from the Activity, so no NEW_TASK flag is needed.
 */
fun Activity.startActivitySafely(
   intent: Intent,
   options: Bundle? = null,
   @StringRes errorMsgRes: Int? = R.string.activity_launch_failure,
   completionFunc: ((Result<Exception>) -> Unit)? = null
) = safeActivityStart(this, intent, options, errorMsgRes, completionFunc)

/**
 * Launching from a plain Context outside an Activity needs FLAG_ACTIVITY_NEW_TASK on the intent,
 * which browserIntent adds.
 */
fun Context.startActivitySafely(
        intent: Intent,
        options: Bundle? = null,
        @StringRes errorMsgRes: Int? = R.string.activity_launch_failure,
        completionFunc: ((Result<Exception>) -> Unit)? = null
) {
        safeActivityStart(this, intent, options, errorMsgRes, completionFunc)
}

/**
 * @param completionFunc completion function, run when the enclosing function completes, with
 * Result.SuccessNoArgs when the startActivity() function is called successfully and with Failure when
 * the startActitvity() function threw an exception.
 */
private fun safeActivityStart(
   context: Context,
   intent: Intent,
   options: Bundle? = null,
   @StringRes errorMsgRes: Int? = null,
   completionFunc: ((Result<Exception>) -> Unit)? = null
) {
    // Only ActivityNotFoundException is caught; other exceptions from startActivity, such as
    // SecurityException, propagate to the caller, and the callback is not run for them.
    try {
        logIntent(intent)
        if (options != null) {
            context.startActivity(intent, options)
        } else {
            context.startActivity(intent)
        }
        // Success means only that startActivity returned without an exception; the callback runs
        // before this function returns.
        completionFunc?.invoke(Result.SuccessNoArgs())
    } catch (e: ActivityNotFoundException) {
        // The callback gets the Failure before the error is logged and the toast is shown.
        completionFunc?.invoke(Result.Failure(e))
        handleError(context, intent, errorMsgRes)
    }
}

/**
 * @param completionFunc completion function, run when the enclosing function completes, with
 * Result.SuccessNoArgs when the startActivity() function is called successfully and with Failure when
 * the startActitvity() function threw an exception.
 */
private fun safeActivityStart(
   fragment: Fragment,
   intent: Intent,
   options: Bundle? = null,
   @StringRes errorMsgRes: Int? = null,
   completionFunc: ((Result<Exception>) -> Unit)? = null
) {
    try {
        logIntent(intent)
        if (options != null) {
            fragment.startActivity(intent, options)
        } else {
            fragment.startActivity(intent)
        }
        completionFunc?.invoke(Result.SuccessNoArgs())
    } catch (e: ActivityNotFoundException) {
        completionFunc?.invoke(Result.Failure(e))
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the launch fails.
        handleError(fragment.requireContext(), intent, errorMsgRes)
    }
}

/**
 * @param completionFunc completion function, run when the enclosing function completes, with
 * Result.SuccessNoArgs when the startActivity() function is called successfully and with Failure when
 * the startActitvity() function threw an exception.
 */
private fun safeActivityStart(
   activity: Activity,
   intent: Intent,
   options: Bundle? = null,
   @StringRes errorMsgRes: Int? = null,
   completionFunc: ((Result<Exception>) -> Unit)? = null
) {
    try {
        logIntent(intent)
        if (options != null) {
            activity.startActivity(intent, options)
        } else {
            activity.startActivity(intent)
        }
        completionFunc?.invoke(Result.SuccessNoArgs())
    } catch (e: ActivityNotFoundException) {
        completionFunc?.invoke(Result.Failure(e))
        handleError(activity, intent, errorMsgRes)
    }
}


/**
 * Log out intent data
 */
private fun logIntent(intent: Intent) {
    // Logs the data string after sanitizeRedirectUrl, then a second line with the action, type,
    // component, package and sanitized data.
    TeamsLogger.info("WebexTeams", "${intent.dataString?.let {
        BrowserUtils.sanitizeRedirectUrl(it)
    } ?: intent.dataString}")

    TeamsLogger.info(
            "WebexTeams",
            "Launching Intent: action ${intent.action}, type: ${intent.type}, component:${intent.component}, " +
                    "package: ${intent.`package`}, " +
                    "data:${BrowserUtils.sanitizeRedirectUrl("${intent.data}")}, " +
                    "data string: ${intent.dataString?.let {
                        BrowserUtils.sanitizeRedirectUrl(it)
                    } ?: intent.dataString}"
    )
}

private fun handleError(context: Context, intent: Intent, @StringRes errorMsgRes: Int?) {
    // The failure log includes the action, data and component, plus the caller found by
    // getCallingMethod.
    val action = intent.action
    val data = intent.data
    val component = intent.component
    val callingMethod = getCallingMethod()
    TeamsLogger.error(
            "WebexTeams",
            null,
            "No activity found to handle the intent action:$action, data:$data, component:$component from: $callingMethod"
    )

    // A null errorMsgRes suppresses the toast, as the cross-launch helpers above request.
    if (null != errorMsgRes) {
        Toaster.showLong(context, errorMsgRes)
    }
}

/**
 * Return calling method.
 */
private fun getCallingMethod(): String {
    // A new Throwable captures the current stack, and frames are walked from the innermost
    // outward. Classes whose names contain "IntentUtils", including the one holding this function,
    // are skipped along with names starting with "Base". The first other frame is returned as
    // "File.kt::120 method"; if none remains, "Unknown caller" is returned.
    val throwable = Throwable()
    for (element in throwable.stackTrace) {
        if (!element.className.contains("IntentUtils") && !element.className.startsWith("Base")) {
            return "${element.fileName}::${element.lineNumber} ${element.methodName}"
        }
    }
    return "Unknown caller"
}
