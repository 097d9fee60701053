/*
 * Decides, at most once per interval, whether battery optimization or background restriction may
 * block notifications, and returns a user-facing message for the issue found. checkSettings skips
 * entirely under tests unless a per-user force flag is set, and otherwise runs only when forced or
 * when isTimeToCheck agrees, querying PowerManager and ActivityManager. Both methods share the
 * per-user check timestamp and the upgraded-since-last flag: isTimeToCheck seeds the timestamp on
 * first run, and a completed check clears the flag and stores the new time.
 */
package com.daltadex.teams.util

import android.app.ActivityManager
import android.content.Context
import android.os.PowerManager

import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.PerUserSettings.BooleanPerUserPreference
import com.daltadex.teams.ui.settings.PerUserSettings.LongPerUserPreference

import java.util.concurrent.TimeUnit

object NotificationsBatterySettingChecker {

    /**
     * Shorter interval, applied only while the upgraded-since-last flag is set.
     */
    const val minIntervalDays = 8
    /**
     * Interval after which a check runs even without an upgrade.
     */
    const val maxIntervalDays = 30

    /**
     * This function checks for restrictions that might affect notification
     * reception; i.e. background state app and restriction, battery optimization, etc.
     * @param context [Context]
     * @returns String message that can be displayed to the user (empty if no issue found)
     */
    @SuppressWarnings("ReturnCount")
    fun checkSettings(perUserSettings: PerUserSettings, context: Context): String {

        val isDeveloperForceCheck =
            perUserSettings.getBooleanPref(BooleanPerUserPreference.NOTIFICATION_BATTERY_CHECK_FORCE)

        var retVal = Strings.empty()
        if (TestUtils.isTest() && !isDeveloperForceCheck) {
            TeamsLogger.debug(
                "NotificationsOptimizationCheck",
                "isDebug:false, isTest:" + TestUtils.isTest() +
                    ", isDeveloperForceCheck:" + isDeveloperForceCheck
            )
            return retVal
        } else if (isDeveloperForceCheck) {
            // Under a forced check the result is never empty, so a run with no issue still returns
            // this text.
            retVal = "Force check found no issue"
        }

        val now = System.currentTimeMillis()
        TeamsLogger.debug("NotificationsOptimizationCheck", "isDeveloperForceCheck=$isDeveloperForceCheck")

        if (isDeveloperForceCheck || isTimeToCheck(perUserSettings, now)) {

            TeamsLogger.debug("NotificationsOptimizationCheck", "Checking battery settings that may effect notifications")

            // Check battery settings
            val pm = context.getSystemService("power") as PowerManager
            val isIgnoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations(context.packageName)
            TeamsLogger.debug("NotificationsOptimizationCheck", "isIgnoringBatteryOptimizations:$isIgnoringBatteryOptimizations")

            if (!isIgnoringBatteryOptimizations) {
                retVal = context.resources.getString(R.string.notification_check_battery_usage_optimize)
            }

            // Check background process
            val am = context.getSystemService("activity") as ActivityManager
            val isBackgroundRestricted = am.isBackgroundRestricted
            TeamsLogger.debug("NotificationsOptimizationCheck", "isBackgroundRestricted:$isBackgroundRestricted")

            if (isBackgroundRestricted) {
                // Replaces the battery-optimization message when both issues exist, since only one
                // string is returned.
                retVal = context.resources.getString(R.string.notification_check_battery_usage_restricted)
            }

            // Update timestamp
            perUserSettings.setBooleanPref(BooleanPerUserPreference.NOTIFICATION_BATTERY_CHECK_USER_UPGRADED_SINCE_LAST, false)
            // Storing now restarts both intervals, and clearing the flag means only the 30-day
            // rule applies until the flag is set again.
            perUserSettings.setLongPref(LongPerUserPreference.NOTIFICATION_BATTERY_CHECK_TIMESTAMP, now)
        }

        return retVal
    }

    fun isTimeToCheck(perUserSettings: PerUserSettings, now: Long): Boolean {
        // Init timestamp on first run and exit
        val prevTimestamp = perUserSettings.getLongPref(LongPerUserPreference.NOTIFICATION_BATTERY_CHECK_TIMESTAMP)
        // Zero is taken as never checked: the timestamp is seeded with now and no check runs, so
        // the first one comes at least 8 days later.
        if (prevTimestamp == 0L) {
            perUserSettings.setLongPref(LongPerUserPreference.NOTIFICATION_BATTERY_CHECK_TIMESTAMP, now)
            TeamsLogger.debug("NotificationsOptimizationCheck", "First run assumed. Skipping.")
            return false
        }

        val userUpgraded = perUserSettings.getBooleanPref(BooleanPerUserPreference.NOTIFICATION_BATTERY_CHECK_USER_UPGRADED_SINCE_LAST)

        // Check when we should check (pun intended)
        val daysSinceLastCheck = TimeUnit.MILLISECONDS.toDays(now - prevTimestamp)
        TeamsLogger.debug(
            "NotificationsOptimizationCheck",
            "Conditions capture: userUpgraded=$userUpgraded, daysSinceLastCheck=$daysSinceLastCheck"
        )

        // Example: 10 days since the last check runs only if the user upgraded; 30 or more days
        // always runs; toDays truncates, so 29.9 days counts as 29.
        return (userUpgraded && daysSinceLastCheck >= minIntervalDays) || (daysSinceLastCheck >= maxIntervalDays)
    }
}
