/*
 * Collects app launch timing telemetry in process-wide state and turns it into one summary report.
 * Callers feed it through counters, timers and setters: updateCount and the timer methods fill
 * eventCountMap and eventDurationMap, while the set* methods record launch reason, auth method,
 * device power state, network type and FCM stats. makeCategorizedEntries flattens all of this into
 * ReportEntry objects tagged with a TTITelemetryCategory, publishes the list on telemetryReports
 * and hands it to TelemetryManager. useSessionMetric picks the path: when on, updateSession sends
 * updates keyed by the session id and sendSummaryEvent returns early; when off, the reverse holds.
 * setTeamsAppStartTime must run before any time-till-event measurement, or those durations come
 * out as -1.
 */
package com.daltadex.teams.appshared.telemetry

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.os.PowerManager
import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntryValueType
import com.daltadex.scf.network.NetworkType
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

object TTITelemetryUtils {
    /**
     * Metric type for the one-off summary sent by sendSummaryEvent.
     */
    private const val metricTypeTTIEvent = "android_TTIEvent_v5"
    /**
     * Metric type for the repeated updates sent by updateSession.
     */
    private const val metricTypeTTIEvent_SessionMetric = "android_TTIEvent_sessionMetric"
    /**
     * Set only by useSessionMetric; true routes reports through updateSession, false through
     * sendSummaryEvent.
     */
    private var useSessionMetrics = false

    /**
     * Created once when the object is initialized, so every report from this process carries the
     * same value; it fills the clientRecordId entry and is the key passed to updateEvent.
     */
    private val mSessionId = UUID.randomUUID().toString()
    private var clientRecordId = "clientRecordId"

    /**
     * Call before the first send, because this only decides which of updateSession and
     * sendSummaryEvent does any work on later calls.
     */
    fun useSessionMetric(shouldUse: Boolean) {
        TeamsLogger.debug("TTITelemetry", "shouldUse:$shouldUse")
        useSessionMetrics = shouldUse
    }

    // Events are tracked both by number of occurrences and by duration.
    // There are two ways to record this data:
    //   1) updateCount(...) counts an event; stopTimeTillEvent(...) records the time
    //      from app start until the event
    //   2) startEventTimer(...) ... stopEventTimer(...) measures the duration between two marks
    private var eventCountMap: ConcurrentHashMap<String, Int> = ConcurrentHashMap()
    /**
     * Holds the first start mark per event name. startEventTimer never replaces an existing mark
     * and stopEventTimer does not remove it.
     */
    private var eventStartTimeMap: ConcurrentHashMap<String, Instant> = ConcurrentHashMap()
    /**
     * Milliseconds per event name. -1 marks a missing or invalid measurement, and every writer
     * (stopEventTimer, setDuration, stopTimeTillEvent) lets a stored -1 be overwritten while any
     * other stored value blocks a second write.
     */
    private var eventDurationMap: ConcurrentHashMap<String, Int> = ConcurrentHashMap()
    /**
     * Boolean power flags taken from PowerManager, reported under their raw keys with category
     * POWER_SETTING.
     */
    private var powerSettingMap: ConcurrentHashMap<String, Boolean> = ConcurrentHashMap()
    /**
     * Kept apart from powerSettingMap because these values are reported as eString rather than
     * eBoolean.
     */
    private var deviceSettingsMap: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    private var mNetworkType: NetworkType = NetworkType.UNKNOWN
    private var mForegrounded = false
    private var mPrecedingNotification = false
    private var mUserTappedQuickCallNotification: Boolean = false
    /**
     * Reported as the FCMDeliveryDuration entry; stays 0 until setFCMStats runs.
     */
    private var mFCMDeliveryDuration: Int = 0
    /**
     * Holds "true" or "false" after setFCMStats and the placeholder text before it, which is why
     * the field is a String.
     */
    private var mFCMPriorityLowered: String = "unknown"
    /**
     * Cleared after the first send or session update that does not throw; sendSummaryEvent(true)
     * reads it to skip later sends.
     */
    private var isFirstSendSummary: Boolean = true

    /**
     * Last list built by makeCategorizedEntries; the whole list is replaced on each build, even
     * when the send that follows throws.
     */
    private val mutableTelemetryReports =
        MutableStateFlow<List<Pair<ReportEntry, TTITelemetryCategory>>>(emptyList())

    /**
     * Read-only view of the same flow, so collectors see each rebuilt report but cannot change it.
     */
    val telemetryReports: StateFlow<List<Pair<ReportEntry, TTITelemetryCategory>>>
        get() = mutableTelemetryReports

    //region AuthMethod
    enum class AuthMethod {
        EMAIL,
        AUTH,
        AUTH_UCF_WAITING,
        EMAIL_UCF_WAITING,
        AUTH_UCF_READY,
        EMAIL_UCF_READY,
        UNDEFINED,
        PIN,
        LINK
    }

    /**
     * Reported by enum name, so UNDEFINED appears in the summary when setAuthMethod was never
     * called.
     */
    private var mAuthMethod: AuthMethod = AuthMethod.UNDEFINED

    // launch reason
    private var mlaunchType: String = "main"
    private var mlaunchReason: String = "Unknown"
    /**
     * Stays blank until the first non-blank value arrives through setLaunchSubReason;
     * stopTimeTillEvent searches it for ttiIncomingCallIndicator.
     */
    private var mlaunchSubReason: String = ""
    private var mWebViewVersion: String = ""

    //region event strings
    // event counts & durations
    const val PushNotification = "PushNotification"
    const val FCMDeliveryDuration = "FCMDeliveryDuration"
    const val FCMPriorityLowered = "FCMPriorityLowered"
    private const val TTIPrefix = "TTI_"
    const val TTI_TELEMETRY_LAUNCH_SUB_REASON = "TTI_TELEMETRY_LAUNCH_SUB_REASON"
    private const val DurationSuffix = "Duration"
    private const val CountSuffix = "Count"
    /**
     * Sentinel for a duration that could not be measured; the methods below write and compare the
     * literal -1, which equals it.
     */
    const val InvalidDuration = -1

    const val InitCoreFramework = "initCoreFramework"
    const val LoadCoreLib = "LoadScfLib"
    const val LoadBwcLibs = "LoadBwcLibs"
    const val TTMercuryConnectingStart = "ttMercuryConnectingStart"
    const val TTMercuryConnected = "ttMercuryConnected"
    const val TTNetworkUserAuth = "ttNetworkUserAuth"
    const val TTStartOnboarding = "ttStartOnboarding"
    const val TTPreProcessMessageList = "ttPreProcessMessageList"
    const val TTMeetingInterstitial = "ttMeetingInterstitial"
    const val TTUserCanAnswerCallFromNotification = "ttCanAnswerCall"
    /**
     * Substring searched for in the launch sub reason. When it is present, stopTimeTillEvent
     * records TTUserCanAnswerCallFromNotification; when it is absent, that event is skipped.
     */
    const val ttiIncomingCallIndicator = ":incomingCall"
    const val TTServicesInitialized = "ttServicesInitialized"
    const val TTServicesOnReady = "ttServiceOnReady"
    const val LoadECCLibs = "LoadEccLibs"
    const val TTDropShimmer = "ttDropShimmer"
    const val TTAddCallToTelecom = "ttAddCallToTelecom"
    const val TTCallbackToNotificationManager = "ttCallbackToNotificationManager"
    const val TTForeground = "ttForeground"
    const val TTSyncBegin = "ttSyncBegin"
    const val InitAppMediaEng = "initAppMediaEngine"
    const val TTSync = "Sync"
    const val TTSyncFinish = "ttSyncFinish"

    const val HeadingToTeams = "HeadingToTeams"
    const val TeamsActivityOnCreate = "TeamsActivityOnCreate"
    const val TeamsActivitySetContentView = "TeamsActivitySetContentView"
    const val TeamsActivityInflate = "TeamsActivityInflate"

    const val TeamsAppForeground = "TeamsAppForeground"
    const val TeamsAppBackground = "TeamsAppBackground"
    const val FCMArrivalProcessing = "FCMProcessing"
    const val UCFProcessingOfFCM = "UCFProcessingOfFCM"
    const val SpaceListOnCreate = "SpaceListOnCreate"

    const val minActorFetch = "minActorFetch"
    const val minParticipantFetch = "minParticipantFetch"
    const val OnboardingProcess = "OnboardingProcess"

    // device settings
    const val BatteryOptimized = "batteryOptimized"
    const val BackgroundRestricted = "backgroundRestricted"
    const val PowerSave = "powerSave"
    const val StandbyBucket = "standbyBucket"
    const val Interactive = "interactive"
    const val Idle = "idle"
    const val DeviceNetworkType = "networkType"

    //region Telemetry report fields
    private const val TELEMETRY_REPORT_EVENT_NAME = "android_TTIEvent"
    private const val TELEMETRY_REPORT_AUTH_METHOD = "authMethod"
    private const val TELEMETRY_REPORT_PRECEDING_NOTIFICATION = "precedingNotification"
    private const val TELEMETRY_REPORT_LAUNCH_TYPE = "launchType"
    private const val TELEMETRY_REPORT_LAUNCH_REASON = "launchReason"
    private const val TELEMETRY_REPORT_LAUNCH_SUBREASON = "launchSubReason"
    private const val TELEMETRY_REPORT_FOREGROUNDED = "foregrounded"
    private const val TELEMETRY_REPORT_USER_TAPPED_QCN = "userTappedQuickCallNotification"
    private const val TELEMETRY_REPORT_WEBVIEW_VERSION = "webview_version"

    private var isMinActorFetchEnabled = false
    private var isMinParticipantFetchEnabled = false

    private const val TAG = "TTITelemetryUtils"
    fun setUserTappedQuickCallNotification(madeAPreChoice: Boolean) {
        mUserTappedQuickCallNotification = madeAPreChoice
    }

    /**
     * Stamps the start of a duration measurement. The first call for a name wins: later calls
     * return early and neither move the mark nor bump the count. The count is kept under
     * "<name>Start", which the report shows as "<name>StartCount", e.g. ttSyncBegin started once
     * gives ttSyncBeginStartCount = 1.
     */
    fun startEventTimer(eventName: String) {
        // start event to be duration'd
        if (eventStartTimeMap.containsKey(eventName)) {
            TeamsLogger.debug(
                "TTITelemetry",
                "Skipping attempt to re-record event's start time:$eventName. Had:${eventStartTimeMap[eventName]}"
            )
            return
        }
        eventStartTimeMap[eventName] = Instant.now()
        eventCountMap.merge("${eventName}Start", 1) { prevValue, _ -> prevValue + 1 }
    }

    /**
     * Closes a measurement opened by startEventTimer. With a start mark, it stores the elapsed
     * milliseconds and counts "<name>End". Without one, it stores -1 and adds no End count. A real
     * stored duration ends the call early, but a stored -1 does not, so a start that arrives after
     * an unpaired stop can still be completed.
     */
    fun stopEventTimer(eventName: String) {
        // complete a duration of a previously started event
        if (eventDurationMap.containsKey(eventName) && eventDurationMap[eventName] != -1) {
            TeamsLogger.debug(
                "TTITelemetry",
                "Skipping attempt to re-record event's stop time:$eventName. Previous value:${eventDurationMap[eventName]}"
            )
            return
        }
        if (eventStartTimeMap.containsKey(eventName)) {
            // A start marked 2.5 s before this call stores 2500. Long.toInt keeps only the low 32
            // bits, so only spans below Int.MAX_VALUE milliseconds come through unchanged.
            val duration = eventStartTimeMap[eventName]?.let {
                Duration.between(
                    it,
                    Instant.now()
                ).toMillis().toInt()
            } ?: 0
            eventDurationMap[eventName] = duration
            TeamsLogger.debug("TTITelemetry", "$eventName duration=${eventDurationMap[eventName]}")

            eventCountMap.merge("${eventName}End", 1) { prevValue, _ -> prevValue + 1 }
            TeamsLogger.debug("TTITelemetry", "$eventName: ${eventCountMap["${eventName}End"]}")
        } else {
            // no start time recorded: mark the duration as invalid
            eventDurationMap[eventName] = -1
            TeamsLogger.debug(
                "TTITelemetry",
                "$eventName did not have a startEvent. Set duration to:${eventDurationMap[eventName]}"
            )
        }
    }

    /**
     * Stores a duration between two instants the caller supplies and adds no count entry; the same
     * overwrite guard as stopEventTimer applies. If end precedes start, the stored value is
     * negative, e.g. end 300 ms before start gives -300, and later calls cannot overwrite it
     * because only -1 is treated as overwritable.
     */
    fun setDuration(eventName: String, start: Instant, end: Instant) {
        if (eventDurationMap.containsKey(eventName) && eventDurationMap[eventName] != -1) {
            TeamsLogger.debug(
                "TTITelemetry",
                "Skipping attempt to re-record event's duration:$eventName. Previous value:${eventDurationMap[eventName]}"
            )
            return
        }

        val duration = Duration.between(start, end).toMillis()
        eventDurationMap[eventName] = duration.toInt()
        TeamsLogger.debug("TTITelemetry", "$eventName duration=${eventDurationMap[eventName]}")
    }

    /**
     * Returns -1 both when nothing was recorded and when -1 was stored, so callers cannot tell the
     * two cases apart.
     */
    fun durationOf(eventName: String): Int {
        return if (eventDurationMap.containsKey(eventName)) {
            eventDurationMap[eventName]!!
        } else {
            -1
        }
    }

    /**
     * Stores the milliseconds elapsed between setTeamsAppStartTime and now under the event name,
     * then counts the name. Without a start time it stores -1 and still counts, and because -1 can
     * be overwritten, each such call adds one more to the count.
     */
    fun stopTimeTillEvent(eventName: String) {
        // record time since app started until event 'eventName'
        if (eventDurationMap.containsKey(eventName) && eventDurationMap[eventName] != -1) {
            TeamsLogger.debug(
                "TTITelemetry",
                "Skipping attempt to re-measure 'time til' event:$eventName. Previous value:${eventDurationMap[eventName]}"
            )
            return
        }
        // This event is recorded only when the launch sub reason already contains
        // ttiIncomingCallIndicator, so setLaunchReason or setLaunchSubReason must run first; e.g.
        // "push:incomingCall" passes, while "push" returns without storing or counting anything.
        if (eventName == TTUserCanAnswerCallFromNotification) {
            if (!mlaunchSubReason.contains(ttiIncomingCallIndicator)) {
                TeamsLogger.debug(
                    "TTITelemetry",
                    "Not measuring '$eventName' because doesn't appear to be started by incoming call."
                )
                return
            }
        }

        // A start time set 850 ms earlier gives 850.
        val timeToEvent: Int = teamsAppStartTime?.let {
            Duration.between(it, Instant.now()).toMillis().toInt()
        } ?: -1
        eventDurationMap[eventName] = timeToEvent
        // Uses the bare event name, the same key updateCount uses, so an event that is both
        // counted and timed reports one combined count.
        eventCountMap.merge(eventName, 1) { prevValue, _ -> prevValue + 1 }
        TeamsLogger.debug(
            "TTITelemetry",
            "$eventName: duration=$timeToEvent"
        )
    }

    /**
     * Counts without timing; the first call inserts 1 and later calls add 1 through merge's
     * remapping function.
     */
    fun updateCount(eventName: String) {
        eventCountMap.merge(eventName, 1) { prevValue, _ -> prevValue + 1 }
        TeamsLogger.debug(
            "TTITelemetry",
            "$eventName: new count=${eventCountMap.getOrDefault(eventName, 0)}"
        )
    }

    fun setAuthMethod(authMethod: AuthMethod) {
        TeamsLogger.debug("TTITelemetry", "Setting auth method to $authMethod")
        mAuthMethod = authMethod
    }

    fun setWebviewVersion(webviewVersion: String) {
        mWebViewVersion = webviewVersion
    }

    /**
     * priorityLowered is stored as text so the report field can keep its "unknown" default when
     * this is never called.
     */
    fun setFCMStats(deliveryDuration: Int, priorityLowered: Boolean) {
        mFCMDeliveryDuration = deliveryDuration
        mFCMPriorityLowered = priorityLowered.toString()
    }

    /**
     * Reference point for stopTimeTillEvent, getAppUpTime and the epoch getters. It is null until
     * setTeamsAppStartTime runs, and each call moves it to the current instant.
     */
    private var teamsAppStartTime: Instant? = null

    fun setTeamsAppStartTime() {
        teamsAppStartTime = Instant.now()
        TeamsLogger.debug("TTITelemetry", "Setting start time:$teamsAppStartTime")
    }

    /**
     * Milliseconds since the start mark, or -1 when no mark is set.
     */
    fun getAppUpTime(): Long {
        return teamsAppStartTime?.let {
            Duration.between(it, Instant.now()).toMillis()
        } ?: -1L
    }

    fun getTeamsAppStartTime(): Long {
        return teamsAppStartTime?.toEpochMilli() ?: -1L
    }

    /**
     * Turns the relative TTServicesOnReady duration back into an epoch time, e.g. a start of
     * 1_000_000 ms plus a stored 850 gives 1_000_850. Returns -1 when the start mark is missing or
     * the duration is missing or -1.
     */
    fun getServicesReadyTime(): Long {
        val startTime = teamsAppStartTime?.toEpochMilli() ?: return -1L
        val duration = durationOf(TTServicesOnReady)
        if (duration == -1) {
            return -1L
        }
        return startTime + duration
    }

    /**
     * Same arithmetic as getServicesReadyTime for the can-answer-call event, so it returns -1 for
     * launches whose sub reason lacked the incoming call indicator.
     */
    fun getCanAnswerCallTime(): Long {
        val startTime = teamsAppStartTime?.toEpochMilli() ?: return -1L
        val duration = durationOf(TTUserCanAnswerCallFromNotification)
        if (duration == -1) {
            return -1L
        }
        return startTime + duration
    }

    fun getFCMArrivalProcessingDuration(): Int {
        return durationOf(FCMArrivalProcessing)
    }

    /**
     * Takes effect only if it runs before the first TeamsAppForeground count. Once the flag is
     * true, nothing in this object sets it back to false.
     */
    fun setPrecedingNotification() {
        // if foreground count is 0, that means this app was not foreground
        // before user tapped notification
        val foregroundCount = eventCountMap.getOrDefault(TeamsAppForeground, 0)
        if (foregroundCount == 0) {
            TeamsLogger.debug(
                "TTITelemetry",
                "TeamsAppForegroundCount=$foregroundCount"
            )
            mPrecedingNotification = true
        }
    }

    fun setLaunchType(launchType: String) {
        mlaunchType = launchType
    }

    /**
     * Compares against a literal string, so this is true only when setLaunchReason received
     * exactly "FCMNotification".
     */
    fun wasLaunchedByFcmNotification(): Boolean {
        return mlaunchReason == "FCMNotification"
    }

    private var mFcmMessageId: String? = null

    fun fcmMessageId() = mFcmMessageId

    /**
     * Overwrites the reason and the FCM message id on every call, but the sub reason only while
     * none is set; e.g. a second call with a new subReason keeps the first sub reason.
     */
    fun setLaunchReason(reason: String, subReason: String = "", fcmMessageId: String? = null) {
        TeamsLogger.debug("TTITelemetry", "$reason, $subReason, FCM: $fcmMessageId")
        mlaunchReason = reason
        setLaunchSubReason(subReason)
        mFcmMessageId = fcmMessageId
    }

    /**
     * The first non-blank value wins. A blank argument is also stored while the field is blank,
     * which leaves the slot open for a later value.
     */
    fun setLaunchSubReason(subReason: String) {
        TeamsLogger.debug("TTITelemetry", subReason)
        if (mlaunchSubReason.isEmptyOrBlank()) {
            mlaunchSubReason = subReason
        } else {
            TeamsLogger.debug(
                "TTITelemetry",
                "Not setting launch sub reason to '$subReason', because was already set to $mlaunchSubReason"
            )
        }
    }

    fun setForegrounded(value: Boolean) {
        mForegrounded = value
    }

    fun setMinActorFetch(value: Boolean) {
        isMinActorFetchEnabled = value
    }

    fun setMinParticipantFetch(value: Boolean) {
        isMinParticipantFetchEnabled = value
    }

    /**
     * Takes a snapshot of power and standby state at call time, and repeat calls overwrite the
     * same keys. BatteryOptimized is the inverse of isIgnoringBatteryOptimizations, so it is true
     * when the package is still subject to battery optimization.
     */
    fun setDeviceSettings(
        packageName: String,
        powerManager: PowerManager,
        activityManager: ActivityManager,
        usageStatsManager: UsageStatsManager
    ) {
        powerSettingMap[PowerSave] = powerManager.isPowerSaveMode
        powerSettingMap[Interactive] = powerManager.isInteractive
        powerSettingMap[Idle] = powerManager.isDeviceIdleMode
        powerSettingMap[BatteryOptimized] = !powerManager.isIgnoringBatteryOptimizations(packageName)

        val backgroundRestrictionActiveSetting = activityManager.isBackgroundRestricted
        val standbyBucketSetting = usageStatsManager.appStandbyBucket

        TeamsLogger.debug(
            "TTITelemetry",
            "background restriction:$backgroundRestrictionActiveSetting, bucket:$standbyBucketSetting (${standbyBucketToString(standbyBucketSetting)})"
        )
        deviceSettingsMap[BackgroundRestricted] = backgroundRestrictionActiveSetting.toString()
        // Stores the readable label rather than the integer bucket, e.g. STANDBY_BUCKET_RARE
        // becomes "Rare".
        deviceSettingsMap[StandbyBucket] = standbyBucketToString(standbyBucketSetting)
    }

    fun setNetworkType(networkType: NetworkType) {
        mNetworkType = networkType
    }

    /**
     * Tags each report entry for consumers of telemetryReports; prettyStr is the display label and
     * all holds every category as a set.
     */
    enum class TTITelemetryCategory(val prettyStr: String) {
        EVENT_COUNT("Event Counts"),
        EVENT_DURATION("Event Durations"),
        POWER_SETTING("Power Settings"),
        DEVICE_SETTING("Device Settings"),
        OTHER("Other");

        companion object {
            val all = values().toSet()
        }
    }

    /**
     * Session path: builds the full report and sends it with updateEvent, passing the same
     * mSessionId on every call. Does nothing unless useSessionMetric(true) was called. Exceptions
     * are logged and swallowed, and isFirstSendSummary is cleared only when no exception occurs.
     */
    fun updateSession() {
        if (!useSessionMetrics) {
            return
        }
        TeamsLogger.debug("TTITelemetry", "Updating for a session metric, sessionId:$mSessionId")

        try {
            // Categories serve only telemetryReports; the sender receives the bare entries.
            val reportEntries = makeCategorizedEntries().map {
                it.first
            }
            TelemetryManager.updateEvent(
                metricTypeTTIEvent_SessionMetric,
                mSessionId,
                reportEntries,
                false
            )
            isFirstSendSummary = false
        } catch (e: Exception) {
            TeamsLogger.error(TAG, e, "Not updating event. Exception message:${e.message}")
        }
    }

    // when sendFirstTimeOnly is true, the summary is sent only the first time
    fun sendSummaryEvent(sendFirstTimeOnly: Boolean = false) {
        // don't resend summary if sendFirstTimeOnly
        if (sendFirstTimeOnly && !isFirstSendSummary) {
            return
        }
        if (useSessionMetrics) {
            // session metrics are reported through updateSession()
            return
        }
        TeamsLogger.debug("TTITelemetry", "Sending TTITelemetry summary event. Non-session metric")

        try {
            val reportEntries = makeCategorizedEntries().map {
                it.first
            }
            TelemetryManager.sendEvent(
                metricTypeTTIEvent,
                reportEntries,
                false
            )
            isFirstSendSummary = false
        } catch (e: Exception) {
            TeamsLogger.error(TAG, e, "Not sending event. Exception message:${e.message}")
        }
    }

    /**
     * Builds the whole report from current state in a fixed order: identity and context fields,
     * then one entry per count, duration, power setting and device setting, then the network,
     * launch, foreground, quick call and FCM fields. Map-driven sections follow each map's
     * iteration order. Calling it also publishes the list on telemetryReports, so it is not a pure
     * getter.
     */
    private fun makeCategorizedEntries(): List<Pair<ReportEntry, TTITelemetryCategory>> {
        val reportEntries = ArrayList<Pair<ReportEntry, TTITelemetryCategory>>()

        //region client record id
        reportEntries.add(
            ReportEntry().also {
                it.mName = clientRecordId
                it.mType = ReportEntryValueType.eString
                // The entry named clientRecordId carries the session id, so every report from one
                // process has the same value here.
                it.sValue = mSessionId
                TeamsLogger.debug("TTITelemetry", "$clientRecordId: ${it.sValue}")
            } to TTITelemetryCategory.OTHER
        )
        //endregion

        //region event name
        reportEntries.add(
            ReportEntry().also {
                it.mName = TELEMETRY_REPORT_EVENT_NAME
                it.mType = ReportEntryValueType.eString
                // Fixed value: each report carries the same event name field on either send path.
                it.sValue = "TTI_summary"
            } to TTITelemetryCategory.OTHER
        )
        //endregion

        //region authMethod
        val authMethod = mAuthMethod
        reportEntries.add(
            ReportEntry().also {
                it.mName = TELEMETRY_REPORT_AUTH_METHOD
                it.mType = ReportEntryValueType.eString
                it.sValue = authMethod.name
                TeamsLogger.debug("TTITelemetry", "$TELEMETRY_REPORT_AUTH_METHOD: ${authMethod.name}")
            } to TTITelemetryCategory.OTHER
        )
        //endregion

        //region preceeding notification
        reportEntries.add(
            ReportEntry().also {
                it.mName = TELEMETRY_REPORT_PRECEDING_NOTIFICATION
                it.mType = ReportEntryValueType.eBoolean
                it.bValue = mPrecedingNotification
                TeamsLogger.debug("TTITelemetry", "mPrecedingNotification: $mPrecedingNotification")
            } to TTITelemetryCategory.OTHER
        )
        //endregion

        //region min actor fetch
        reportEntries.add(
            ReportEntry().also {
                it.mName = TTITelemetryUtils.minActorFetch
                it.mType = ReportEntryValueType.eBoolean
                it.bValue = isMinActorFetchEnabled
                TeamsLogger.debug("TTITelemetry", "${TTITelemetryUtils.minActorFetch}: $isMinActorFetchEnabled")
            } to TTITelemetryCategory.OTHER
        )
        //endregion

        //region min participant fetch
        reportEntries.add(
            ReportEntry().also {
                it.mName = TTITelemetryUtils.minParticipantFetch
                it.mType = ReportEntryValueType.eBoolean
                it.bValue = isMinParticipantFetchEnabled
                TeamsLogger.debug("TTITelemetry", "${TTITelemetryUtils.minParticipantFetch}: $isMinParticipantFetchEnabled")
            } to TTITelemetryCategory.OTHER
        )
        //endregion

        //region event count & durations
        reportEntries += eventCountMap.map {
            val eventName = it.key
            val eventCount = it.value
            ReportEntry().also { reportEntry ->
                reportEntry.mName = "$eventName$CountSuffix"
                reportEntry.mType = ReportEntryValueType.eInteger
                reportEntry.iValue = eventCount
                TeamsLogger.debug("TTITelemetry", "$eventName : $eventCount")
            } to TTITelemetryCategory.EVENT_COUNT
        }

        // Duration keys get DurationSuffix, and -1 is reported as is, e.g. an unpaired stop of
        // Sync yields SyncDuration = -1.
        reportEntries += eventDurationMap.map {
            val eventName = it.key
            val duration = it.value
            ReportEntry().also { reportEntry ->
                reportEntry.mName = "$eventName$DurationSuffix"
                reportEntry.mType = ReportEntryValueType.eInteger
                reportEntry.iValue = duration
                TeamsLogger.debug("TTITelemetry", "$eventName : duration=$duration")
            } to TTITelemetryCategory.EVENT_DURATION
        }
        //endregion

        //region power settings
        reportEntries += powerSettingMap.map {
            val settingName = it.key
            val settingValue = it.value
            ReportEntry().also { reportEntry ->
                reportEntry.mName = settingName
                reportEntry.mType = ReportEntryValueType.eBoolean
                reportEntry.bValue = settingValue
                TeamsLogger.debug("TTITelemetry", "Power Setting: $settingName : $settingValue")
            } to TTITelemetryCategory.POWER_SETTING
        }
        //endregion

        //region device settings
        reportEntries += deviceSettingsMap.map {
            val settingName = it.key
            val settingValue = it.value
            ReportEntry().also { reportEntry ->
                reportEntry.mName = settingName
                reportEntry.mType = ReportEntryValueType.eString
                reportEntry.sValue = settingValue
                TeamsLogger.debug("TTITelemetry", "DeviceSetting: $settingName : $settingValue")
            } to TTITelemetryCategory.DEVICE_SETTING
        }
        //endregion

        //region network type
        reportEntries.add(
            ReportEntry().also {
                it.mName = DeviceNetworkType
                it.mType = ReportEntryValueType.eString
                // Sends NetworkType's toString, which is UNKNOWN until setNetworkType is called.
                it.sValue = mNetworkType.toString()
                TeamsLogger.debug("TTITelemetry", "NetworkType: $mNetworkType")
            } to TTITelemetryCategory.OTHER
        )
        //endregion

        //region launch reason, sub reason
        reportEntries.add(
            ReportEntry().also {
                it.mName = TELEMETRY_REPORT_LAUNCH_TYPE
                it.mType = ReportEntryValueType.eString
                it.sValue = mlaunchType
                TeamsLogger.debug("TTITelemetry", "$TELEMETRY_REPORT_LAUNCH_TYPE: $mlaunchType")
            } to TTITelemetryCategory.OTHER
        )
        reportEntries.add(
            ReportEntry().also {
                it.mName = TELEMETRY_REPORT_WEBVIEW_VERSION
                it.mType = ReportEntryValueType.eString
                it.sValue = mWebViewVersion
                TeamsLogger.debug("TTITelemetry", "webviewVersion: $mWebViewVersion")
            } to TTITelemetryCategory.OTHER
        )
        reportEntries.add(
            ReportEntry().also {
                it.mName = TELEMETRY_REPORT_LAUNCH_REASON
                it.mType = ReportEntryValueType.eString
                it.sValue = mlaunchReason
                TeamsLogger.debug("TTITelemetry", "$TELEMETRY_REPORT_LAUNCH_REASON: $mlaunchReason")
            } to TTITelemetryCategory.OTHER
        )
        reportEntries.add(
            ReportEntry().also {
                it.mName = TELEMETRY_REPORT_LAUNCH_SUBREASON
                it.mType = ReportEntryValueType.eString
                it.sValue = mlaunchSubReason
                TeamsLogger.debug("TTITelemetry", "$TELEMETRY_REPORT_LAUNCH_SUBREASON: $mlaunchSubReason")
            } to TTITelemetryCategory.OTHER
        )
        //endregion

        //region foregrounded
        reportEntries.add(
            ReportEntry().also {
                it.mName = TELEMETRY_REPORT_FOREGROUNDED
                it.mType = ReportEntryValueType.eBoolean
                it.bValue = mForegrounded
                TeamsLogger.debug("TTITelemetry", "Foregrounded: $mForegrounded")
            } to TTITelemetryCategory.OTHER
        )
        //endregion

        //region user tapped QCN
        reportEntries.add(
            ReportEntry().also {
                it.mName = TELEMETRY_REPORT_USER_TAPPED_QCN
                it.mType = ReportEntryValueType.eBoolean
                it.bValue = mUserTappedQuickCallNotification
                TeamsLogger.debug("TTITelemetry", "UserTappedQCN: $mUserTappedQuickCallNotification")
            } to TTITelemetryCategory.OTHER
        )
        //endregion

        //region FCM stats
        reportEntries.add(
            ReportEntry().also {
                it.mName = FCMDeliveryDuration
                it.mType = ReportEntryValueType.eInteger
                it.iValue = mFCMDeliveryDuration
                TeamsLogger.debug("TTITelemetry", "FCM delivery duration: $mFCMDeliveryDuration")
            } to TTITelemetryCategory.OTHER
        )
        reportEntries.add(
            ReportEntry().also {
                it.mName = FCMPriorityLowered
                it.mType = ReportEntryValueType.eString
                it.sValue = mFCMPriorityLowered
                TeamsLogger.debug("TTITelemetry", "FCM priority lowered: $mFCMPriorityLowered")
            } to TTITelemetryCategory.OTHER
        )
        //endregion

        // log the entries that differ from the last published report
        (reportEntries - mutableTelemetryReports.value.toSet()).forEach {
            TeamsLogger.info("TTI-upstream", "Updating ${it.first.mName}")
        }

        // Replaces the published list before the caller sends, so observers see the report even
        // when the send then throws.
        mutableTelemetryReports.update {
            reportEntries
        }

        return reportEntries
    }

    /**
     * Maps a standby bucket code to the label stored in deviceSettingsMap; a code that matches no
     * branch comes back as "Unknown:" followed by the number, e.g. 7 gives "Unknown:7".
     */
    fun standbyBucketToString(standbyBucketCode: Int): String {
        return when (standbyBucketCode) {
            UsageStatsManager.STANDBY_BUCKET_ACTIVE -> "Active" // 10
            UsageStatsManager.STANDBY_BUCKET_WORKING_SET -> "WorkingSet" // 20
            UsageStatsManager.STANDBY_BUCKET_FREQUENT -> "Frequent" // 30
            UsageStatsManager.STANDBY_BUCKET_RARE -> "Rare" // 40
            UsageStatsManager.STANDBY_BUCKET_RESTRICTED -> "Restricted" // 45
            5 -> "Exempted"
            50 -> "Never"
            else -> "Unknown:$standbyBucketCode"
        }
    }
}
