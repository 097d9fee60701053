/*
 * Collects app-start timing telemetry in process-wide state and sends it as one report. Callers
 * record counts with updateCount, paired timings with startEventTimer and stopEventTimer, and
 * elapsed time since a recorded app start with setTeamsAppStartTime followed by stopTimeTillEvent;
 * auth method, launch type, a notification flag and power settings are stored alongside.
 * sendSummaryEvent turns every stored value into a typed ReportEntry and hands the list to
 * TelemetryManager. Map entries are never removed, so later summaries resend the values gathered
 * so far.
 */
package com.daltadex.teams.telemetry

import android.os.PowerManager
import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntryValueType
import com.daltadex.teams.logging.TeamsLogger
import org.joda.time.DateTime
import org.joda.time.Duration
import java.util.concurrent.ConcurrentHashMap

object TTITelemetryUtils {
    private val TAG = TTITelemetryUtils::class.java.simpleName

    private const val TELEMETRY_REPORT_EVENT_NAME = "android_TTIEvent"
    /**
     * Passed to sendEvent as the metric type, while TELEMETRY_REPORT_EVENT_NAME names the first
     * entry of the report.
     */
    private const val metricTypeTTIEvent = "android_TTIEvent_v5"
    private const val TELEMETRY_REPORT_AUTH_METHOD = "authMethod"
    private const val TELEMETRY_REPORT_LAUNCH_TYPE = "launchType"
    private const val TELEMETRY_REPORT_PRECEDING_NOTIFICATION = "precedingNotification"

    /**
     * Used only to build the marker value TTI_summary; count and duration keys carry no prefix.
     */
    private const val TTIPrefix = "TTI_"
    private const val CountSuffix = "Count"
    private const val DurationSuffix = "Duration"

    // TTI Counter items
    internal const val TeamsAppOnCreate = "TeamsAppOnCreate"
    internal const val LoginProcess =
        "LoginProcess"
    internal const val TeamsActivityOnCreate = "TeamsActivityOnCreate"
    internal const val SpaceListOnCreate =
        "SpaceListOnCreate"
    internal const val TeamsAppForeground = "TeamsAppForeground"
    internal const val TeamsAppBackground = "TeamsAppBackground"
    internal const val PushNotification = "PushNotification"
    internal const val InitCoreFramework = "initCoreFramework"
    internal const val InitAppMediaEng = "initAppMediaEngine"
    internal const val LoadBwcLibs = "LoadBwcLibs"
    internal const val LoadECCLibs = "LoadEccLibs"
    internal const val HeadingToTeams = "HeadingToTeams"
    internal const val AuthOrEmail = "AuthOrEmail"
    internal const val TTDropShimmer = "ttDropShimmer"
    internal const val TTForeground = "ttForeground"
    internal const val TTNetworkUserAuth = "ttNetworkUserAuth"
    internal const val TTServicesOnReady = "ttServiceOnReady"
    internal const val TTStartLogin = "ttStartLogin"

    // Telemetry items: Power Saving settings
    const val PowerSave = "powerSave"
    const val Interactive = "interactive"
    const val Idle = "idle"
    const val BatteryOptimized = "batteryOptimized"

    // Counts per event
    private val eventCountMap = ConcurrentHashMap<String, Int>()

    // Start Time per Event in case of duration
    private val eventStartTimeMap = ConcurrentHashMap<String, DateTime>()

    // Duration per event - Duration in milliseconds of the time taken to do something
    private val eventDurationMap = ConcurrentHashMap<String, Int>()

    // Map containing the various power settings of the device
    private val powerSettingMap = ConcurrentHashMap<String, Boolean>()

    /**
     * Cleared only after a send finishes without an exception, so a failed first send lets a later
     * sendFirstTimeOnly call try again.
     */
    private var isFirstSendSummary = true

    /**
     * Only the constant's name is reported, as a string entry; UNDEFINED is sent if setAuthMethod
     * was never called.
     */
    enum class AuthMethod {
        EMAIL,
        AUTH,
        AUTH_UCF_WAITING,
        EMAIL_UCF_WAITING,
        AUTH_UCF_READY,
        EMAIL_UCF_READY,
        UNDEFINED
    }

    private var mPrecedingNotification = false
    /**
     * Null until setTeamsAppStartTime runs; until then stopTimeTillEvent records -1.
     */
    private var teamsAppStartTime: DateTime? = null
    private var mAuthMethod =
        AuthMethod.UNDEFINED
    private var mlaunchType = "main"

    // Increment/Set methods
    // Start or stop the timer for an event
    fun startEventTimer(eventName: String) {
        // A second start overwrites the start time, so the next stop measures from the latest
        // start, while the Start counter still counts every call; e.g. two starts and one stop
        // give XStart=2 and XEnd=1.
        eventStartTimeMap[eventName] = DateTime.now()
        eventCountMap["${eventName}Start"] = eventCountMap.getOrDefault("${eventName}Start", 0) + 1
    }

    fun stopEventTimer(eventName: String) {
        // The start time is kept after a stop, so a second stop with no new start measures again
        // from the same start and raises the End counter.
        if (eventStartTimeMap.containsKey(eventName)) {
            // Duration from the start time to now, in milliseconds cut to Int; spans longer than
            // about 24.8 days do not fit.
            eventDurationMap[eventName] =
                eventStartTimeMap[eventName]?.let { Duration(it, null).millis.toInt() } ?: 0
            TeamsLogger.debug(
                "TTI_Telemetry",
                "$eventName duration=${eventDurationMap[eventName]}"
            )
            eventCountMap["${eventName}End"] = eventCountMap.getOrDefault("${eventName}End", 0) + 1
            TeamsLogger.debug(
                "TTI_Telemetry",
                "$eventName: ${eventCountMap["${eventName}End"]}"
            )
        } else {
            // -1 marks a stop with no matching start, and no End count is added in that case.
            eventDurationMap[eventName] = -1
        }
    }

    // Charts the gap between an event and the start of the process. With captureFirstOnly
    // only the first occurrence is recorded. If no start time is set, -1 is used.
    fun stopTimeTillEvent(eventName: String, captureFirstOnly: Boolean = false) {
        // Only care for the first one occurring
        if (eventCountMap.containsKey(eventName) && captureFirstOnly) {
            return
        }

        val duration = if (teamsAppStartTime != null) {
            // Example: if the app start was recorded 1500 ms before this call, 1500 is stored as
            // this event's duration.
            Duration(teamsAppStartTime, null).millis.toInt()
        } else {
            -1
        }
        eventDurationMap[eventName] = duration
        // The bare event name is the key here, so this counter is shared with updateCount and
        // resetCount for the same name.
        eventCountMap[eventName] = eventCountMap.getOrDefault(eventName, 0) + 1
        TeamsLogger.debug(
            "TTI_Telemetry",
            "$eventName: duration=$duration"
        )
    }

    fun updateCount(eventName: String) {
        eventCountMap[eventName] = eventCountMap.getOrDefault(eventName, 0) + 1
        TeamsLogger.debug(
            "TTI_Telemetry",
            "$eventName: new count=${eventCountMap.getOrDefault(eventName, 0)}"
        )
    }

    fun setAuthMethod(authMethod: AuthMethod) {
        mAuthMethod = authMethod
    }

    fun setTeamsAppStartTime() {
        teamsAppStartTime = DateTime.now()
    }

    fun setPrecedingNotification() {
        // Sets the flag only while no TeamsAppForeground count exists or it is 0; nothing here
        // clears the flag again.
        val count = eventCountMap.getOrDefault(TeamsAppForeground, 0)
        if (count != null && count == 0) {
            TeamsLogger.debug("TTI_Telemetry", "TeamsAppForegroundCount=${count}")
            mPrecedingNotification = true
        }
    }

    fun setLaunchType(launchType: String) {
        mlaunchType = launchType
    }

    /**
     * Keeps the key with value 0, so it is still reported as a zero count and also blocks
     * captureFirstOnly in stopTimeTillEvent.
     */
    fun resetCount(ttiEvent: String) {
        eventCountMap[ttiEvent] = 0
    }

    /**
     * Records the four flags as they are at call time. BatteryOptimized is true when the app is
     * not exempt from battery optimizations.
     */
    fun setPowerSettings(packageName: String, powerManager: PowerManager) {
        powerSettingMap[PowerSave] = powerManager.isPowerSaveMode
        powerSettingMap[Interactive] = powerManager.isInteractive
        powerSettingMap[Idle] = powerManager.isDeviceIdleMode
        powerSettingMap[BatteryOptimized] =
            !powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    // Method to initiate sending the captured contents to telemetry
    fun sendSummaryEvent(sendFirstTimeOnly: Boolean = false) {
        // With sendFirstTimeOnly the call does nothing once a summary has been sent; without it,
        // every call sends.
        if (sendFirstTimeOnly && !isFirstSendSummary) {
            return
        }
        try {
            // Entries are added as: marker, auth method, notification flag, all counts, all
            // durations, all power settings, then launch type. ConcurrentHashMap iteration has no
            // fixed order, so entries within each group can come in any order.
            val reportEntries = ArrayList<ReportEntry>()
            var entry = ReportEntry()
            entry.mName = TELEMETRY_REPORT_EVENT_NAME
            entry.mType = ReportEntryValueType.eString
            entry.sValue = "${TTIPrefix}summary"
            reportEntries.add(entry)

            // Auth method
            val authMethod = mAuthMethod
            entry = ReportEntry()
            entry.mName = TELEMETRY_REPORT_AUTH_METHOD
            entry.mType = ReportEntryValueType.eString
            entry.sValue = authMethod.name
            TeamsLogger.debug(
                "TTI_Telemetry",
                "$TELEMETRY_REPORT_AUTH_METHOD: ${authMethod.name}"
            )
            reportEntries.add(entry)

            // Preceding notifications
            entry = ReportEntry()
            entry.mName = TELEMETRY_REPORT_PRECEDING_NOTIFICATION
            entry.mType = ReportEntryValueType.eBoolean
            entry.bValue = mPrecedingNotification
            TeamsLogger.debug(
                "TTI_Telemetry",
                "$TELEMETRY_REPORT_PRECEDING_NOTIFICATION: $mPrecedingNotification"
            )
            reportEntries.add(entry)

            // Counts
            for ((actName, count) in eventCountMap) {
                entry = ReportEntry()
                // Example: a TeamsAppForegroundStart key from startEventTimer becomes the entry
                // TeamsAppForegroundStartCount.
                entry.mName = "${actName}$CountSuffix"
                entry.mType = ReportEntryValueType.eInteger
                entry.iValue = count!!
                TeamsLogger.debug("TTI_Telemetry", "$actName : $count")
                reportEntries.add(entry)
            }

            // Durations
            for ((actName, duration) in eventDurationMap) {
                entry = ReportEntry()
                // A stopped timer and a time-till-event with the same name share one key, so
                // whichever was written last is reported.
                entry.mName = "${actName}$DurationSuffix"
                entry.mType = ReportEntryValueType.eInteger
                entry.iValue = duration!!
                TeamsLogger.debug(
                    "TTI_Telemetry",
                    "$actName : duration=$duration"
                )
                reportEntries.add(entry)
            }

            // PowerSetting
            for ((actName, isEnabled) in powerSettingMap) {
                entry = ReportEntry()
                entry.mName = actName
                entry.mType = ReportEntryValueType.eBoolean
                // The names come from the four power-setting keys, so this group is empty until
                // setPowerSettings has run.
                entry.bValue = isEnabled!!
                TeamsLogger.debug(
                    "TTI_Telemetry",
                    "Power Setting: $actName : $isEnabled"
                )
                reportEntries.add(entry)
            }

            entry = ReportEntry()
            entry.mName = TELEMETRY_REPORT_LAUNCH_TYPE
            entry.mType = ReportEntryValueType.eString
            entry.sValue = mlaunchType
            TeamsLogger.debug(
                "TTI_Telemetry",
                "$TELEMETRY_REPORT_LAUNCH_TYPE: $mlaunchType"
            )
            reportEntries.add(entry)

            TelemetryManager.sendEvent(
                metricTypeTTIEvent,
                reportEntries,
                false
            )
            // Set only after sendEvent returns, so an exception thrown before this point keeps a
            // later first-only send possible.
            isFirstSendSummary = false
        } catch (e: Exception) {
            // Any exception while building or sending is logged and swallowed, and nothing is sent
            // for this call.
            TeamsLogger.error(TAG, e, "not sending event")
        }
    }
}
