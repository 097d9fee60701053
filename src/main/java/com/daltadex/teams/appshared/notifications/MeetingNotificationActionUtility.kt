/*
 * Keeps a persisted set of ignored meeting notifications in settings and decides whether a meeting
 * notification should be suppressed. Each entry is the meeting id and event id concatenated, then
 * a '+', then an expiry time in millis. Persisting prunes expired entries, removal drops any entry
 * containing a given id, and the ignore check matches by substring. settingsStore must be assigned
 * first; while it is null, reads and writes only log, and the ignore check returns false. A
 * notification is also suppressed when its start time is more than four minutes in the past.
 */
package com.daltadex.teams.appshared.notifications

import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.logging.TeamsLogger

object MeetingNotificationActionUtility {
    /**
     * Four minutes; a start time earlier than now minus this counts as past.
     */
    val thresholdMillis : Long = 4 * 60 * 1000L
    /**
     * Parsing takes the text after the last '+', so an id that contains '+' still yields the
     * expiry.
     */
    private const val meetingFormatDelimiter = "+"

    /**
     * Every method rereads ignoredMeetingNotificationIds from this store, so no copy of the set is
     * kept here.
     */
    var settingsStore: Settings? = null

    /**
     * Hashes the concatenated ids, so the same pair always gives the same id; ids "m1" and "e1"
     * hash the string "m1e1".
     */
    fun getPushNotificationId(meetingId: String, eventId: String): Int {
        return (meetingId + eventId).hashCode()
    }

    /**
     * Adds one entry that expires after timeUntilPurgeMillis (default 24 hours) and rewrites the
     * stored set without expired entries. With now at 1000, ids "m" and "e", and a 500 ms purge
     * time, the entry is "me+1500".
     */
    fun persistIgnoredMeetingNotification(scfMeetingId: String, scfEventId: String,  timeUntilPurgeMillis: Long = 24 * 60 * 60 * 1000L){

        //Meeting id  + event id  + expiration time in millis
        val ignoredMeetingToPersist: String = scfMeetingId + scfEventId + meetingFormatDelimiter + (System.currentTimeMillis() + timeUntilPurgeMillis)
        TeamsLogger.debug("Notifications", "Being asked to persist:'$ignoredMeetingToPersist'")

        // When the ignored reminder is the one shown as an incoming call, its displayed flag is
        // cleared; this runs even if settingsStore is null.
        if(getPushNotificationId(scfMeetingId, scfEventId) == MeetingNotificationController.idOfReminderAsIncomingCallNotification()
            && MeetingNotificationController.isReminderAsIncomingCallBeingDisplayed()){
                MeetingNotificationController.clearReminderAsIncomingCallBeingDisplayedFlag()
        }

        settingsStore?.let { validSettingsStore ->
            var ignoredMeetingListToPersist: MutableSet<String> = mutableSetOf()
            val ignoredMeetingListFromPreferences = validSettingsStore.ignoredMeetingNotificationIds
            if (ignoredMeetingListFromPreferences != null && ignoredMeetingListFromPreferences.isNotEmpty()) {
                ignoredMeetingListFromPreferences.forEach { eachPersisted ->
                    val timeInMillis = eachPersisted.substringAfterLast(meetingFormatDelimiter).toLongOrNull()
                    timeInMillis?.let { validTime ->
                        if (System.currentTimeMillis() <= validTime) {
                            ignoredMeetingListToPersist.add(eachPersisted)
                            TeamsLogger.debug("Notifications", "Meeting persistence of ignore kept with value: $eachPersisted")
                        } else {
                            TeamsLogger.debug("Notifications", "Meeting persistence of ignore removed with value: $eachPersisted")
                        }
                    }
                }
                // Added after pruning; ignoring the same meeting again normally adds a second
                // entry with a later expiry, because the time suffix differs.
                ignoredMeetingListToPersist.add(ignoredMeetingToPersist)
            } else {
                TeamsLogger.debug("Notifications", "Meeting persistence preference is empty, populating with first value.")
                ignoredMeetingListToPersist.add(ignoredMeetingToPersist)
            }
            // Replaces the stored set as a whole rather than mutating the one read from settings.
            validSettingsStore.ignoredMeetingNotificationIds = ignoredMeetingListToPersist
            TeamsLogger.debug("Notifications", "Meeting persistence preference updated.")
        } ?: run {
            TeamsLogger.debug("Notifications", "'settingsStore' was null. Did not persist anything")
        }
    }

    /**
     * Empty ids are skipped because every string contains the empty string, so passing one on
     * would remove every entry.
     */
    fun removeNotificationFromIgnoreList(meetingId: String, eventId: String){

        if(meetingId.isNotEmpty()) {
            removeNotificationFromIgnoreList(meetingId)
        }

        if(eventId.isNotEmpty()) {
            removeNotificationFromIgnoreList(eventId)
        }
    }

    /**
     * Keeps only entries that do not contain anyId as a substring, so a meeting id or an event id
     * alone is enough to match; expired entries are not pruned here.
     */
    fun removeNotificationFromIgnoreList(anyId: String){

        settingsStore?.let { validSettingsStore ->

            val ignoredMeetingListToUpdate: MutableSet<String> = mutableSetOf()
            val ignoredMeetingList = validSettingsStore.ignoredMeetingNotificationIds
            if (ignoredMeetingList != null && ignoredMeetingList.isNotEmpty()) {
                ignoredMeetingList.forEach { eachPersisted ->
                    if(!eachPersisted.contains(anyId)){
                        ignoredMeetingListToUpdate.add(eachPersisted)
                        TeamsLogger.debug("Notifications", "Meeting persistence of ignore kept with value: $eachPersisted")
                    } else {
                        TeamsLogger.debug("Notifications", "Meeting persistence of ignore removed with value: $eachPersisted")
                    }
                }
            } else {
                TeamsLogger.debug("Notifications", "Meeting persistence preference is empty. Nothing to edit.")
            }
            // Written even when the list was missing or empty, leaving an empty set stored.
            validSettingsStore.ignoredMeetingNotificationIds = ignoredMeetingListToUpdate
            TeamsLogger.debug("Notifications", "Meeting persistence preference updated.")
        } ?: run {
            TeamsLogger.debug("Notifications", "'settingsStore' was null. Did not persist anything")
        }
    }

    /**
     * The ignore list is read only when the start time is not yet past, because of the
     * short-circuit.
     */
    fun shouldSuppressMeetingNotification(scfNotification: Notification): Boolean{
        return isMeetingStartTimePast(scfNotification) || shouldIgnoreMeetingNotification(scfNotification)
    }

    fun shouldIgnoreMeetingNotification(scfNotification: Notification): Boolean{

        var shouldIgnoreNotification = false
        TeamsLogger.debug("Notifications", "Checking if should be ignored:meetingId:'${scfNotification.meetingNotification.id}', eventId:'${scfNotification.meetingNotification.eventId}'")

        //Meeting id  + event id
        val formattedMeetingId: String = scfNotification.meetingNotification.id + scfNotification.meetingNotification.eventId

        settingsStore?.let{ validSettingsStore ->
            validSettingsStore.ignoredMeetingNotificationIds?.let { ignoredMeetingIds ->
                run breaking@ {
                    ignoredMeetingIds.forEach { eachIgnoredMeeting ->
                        TeamsLogger.debug("Notifications", "Checking entry:$eachIgnoredMeeting")
                        // Matches by substring without reading the expiry, so an expired entry
                        // still counts until a later persist prunes it.
                        if(eachIgnoredMeeting.contains(formattedMeetingId)){
                            shouldIgnoreNotification = true
                            return@breaking
                        }
                    }
                }
            } ?: run {
                TeamsLogger.debug("Notifications", "'ignoredNotifications' was null")
            }
        } ?: run {
            TeamsLogger.debug("Notifications", "'settingsStore' was null")
        }

        TeamsLogger.debug("Notifications", "meetingId:'${scfNotification.meetingNotification.id}', eventId:'${scfNotification.meetingNotification.eventId}', ${if (shouldIgnoreNotification) "SHOULD" else "SHOULD NOT"} be ignored")
        return shouldIgnoreNotification
    }

    fun isMeetingStartTimePast(scfNotification: Notification): Boolean{

        var shouldSuppressNotification = false
        TeamsLogger.debug("Notifications", "Checking if meeting start time is past for meetingId:'${scfNotification.meetingNotification.id}', eventId:'${scfNotification.meetingNotification.eventId}'")

        // With now at 10:00, a start at 9:55 is earlier than 9:56 and counts as past, while 9:57
        // does not; startTime is compared as epoch millis.
        if(scfNotification.meetingNotification.startTime < (System.currentTimeMillis() - thresholdMillis)){
            //Start time already passed
            shouldSuppressNotification = true
        }

        TeamsLogger.debug("Notifications", "meetingId:'${scfNotification.meetingNotification.id}', eventId:'${scfNotification.meetingNotification.eventId}', start time is ${if (shouldSuppressNotification) "" else "NOT "}past the threshold")

        return shouldSuppressNotification
    }


    /**
     * Replaces the stored set with an empty one, which drops unexpired entries too.
     */
    fun clearListFromDevOption(){
        settingsStore?.let{ validSettingsStore ->
            validSettingsStore.ignoredMeetingNotificationIds = mutableSetOf()
            TeamsLogger.debug("Notifications", "Reset meeting persisted list")
        } ?: run {
            TeamsLogger.debug("Notifications", "Settings Store was null. Could not reset meeting persisted list")
        }
    }

    /**
     * Only logs the stored entries and leaves the set unchanged.
     */
    fun logList(){
        settingsStore?.let{ validSettingsStore ->
            validSettingsStore.ignoredMeetingNotificationIds?.let{ ignoredMeetingIds ->
                TeamsLogger.debug("Notifications", "Total entries:${ignoredMeetingIds.size}")
                ignoredMeetingIds.forEach { eachIgnoredMeeting ->
                    TeamsLogger.debug("Notifications", "List entry:'$eachIgnoredMeeting'")
                }
            } ?: run{
                TeamsLogger.debug("Notifications", "No ignored meetings list")
            }
        } ?: run {
            TeamsLogger.debug("Notifications", "Settings Store was null. No list to further look for")
        }
    }
}
