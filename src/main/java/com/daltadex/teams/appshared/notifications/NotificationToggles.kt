/*
 * Stores boolean toggles as the strings true or false in a private SharedPreferences file. Reads
 * parse the stored string, so a missing key reads as false. Single writes use apply, while
 * clearAll uses commit and reports whether it succeeded.
 */
package com.daltadex.teams.appshared.notifications

import android.content.Context

import com.daltadex.teams.logging.TeamsLogger

/**
 * An easy way to turn on/off various notification features
 * The toggles are kept in the shared preferences file "com.daltadex.teams.notificationToggles"
 *
 * The basic format is a key/value pair:
 *   experimentalMeetingReminder: false
 *   experimentalWakeUCFOnMeetingExpired: false
 */
object NotificationToggles {

    const val REDUCE_ACTIVE_NOTIFICATION_CALLS = "android-reduce-getActiveStatusBarNotifications-calls-ga"
    const val TOGGLE_FILE_SHARED_PREFS = "com.daltadex.teams.notificationToggles"

    fun setToggleValue(context: Context, toggleName: String, value: Boolean) {
        TeamsLogger.debug("Notifications", "Setting toggle value:'$toggleName':'$value'")
        context.getSharedPreferences(TOGGLE_FILE_SHARED_PREFS, Context.MODE_PRIVATE)
                .edit()
                .putString(toggleName, value.toString())
                .apply()
    }

    fun getToggleValue(context: Context, toggleName: String): Boolean {
        val value = context.getSharedPreferences(TOGGLE_FILE_SHARED_PREFS, Context.MODE_PRIVATE)
                .getString(toggleName, "").toBoolean()
        TeamsLogger.debug("Notifications", "Getting toggle value:'$toggleName':'$value'")
        return value
    }

    fun clearAll(context: Context): Boolean {
        val clearResult = context.getSharedPreferences(TOGGLE_FILE_SHARED_PREFS, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit()
        TeamsLogger.debug("Notifications", "Clear attempt result:$clearResult")
        return clearResult
    }

    const val TOGGLE_EXPERIMENTAL_MEETING_REMINDER = "experimentalMeetingReminder"
    const val TOGGLE_EXPERIMENTAL_WAKE_UCF_ON_MEETING_EXPIRED = "experimentalWakeUCFOnMeetingExpired"

}
