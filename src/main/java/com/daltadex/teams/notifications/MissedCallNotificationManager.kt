/*
 * Keeps a single consolidated missed-call notification under one fixed id. The list of calls is
 * stored as JSON in that notification's own extras. Each new call reads the list back from the
 * active notification, adds the new entry, keeps the newest maxEntries by time and reposts the
 * notification with a count-based title, one text line per call and the updated JSON. If the
 * notification is gone or its extras can't be parsed, the list starts again from empty. The post
 * is silent while hasCallNotification is true and at least one call is ongoing.
 */
package com.daltadex.teams.notifications

import android.app.Notification
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.cancelNotification
import com.daltadex.teams.appshared.notifications.findActiveNotificationForId
import com.daltadex.teams.appshared.notifications.notificationManagerNotify
import com.daltadex.teams.appshared.telemetry.CallSuspendHandler
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.wrapper.R as WrapperR

object MissedCallNotificationManager {

    private const val SERIALIZED_ONGOING_LIST_EXTRAS_KEY_NAME = "serializedMissedCallList"
    /**
     * A fixed id, so every post and every cancel targets the same consolidated notification.
     */
    private val staticId = "ConsolidatedMissedCallNotification".hashCode()
    private val serializer = Gson()
    /**
     * Starts true and changes only through the handler installed in createAndPostNotification.
     */
    private var hasCallNotification = true

    fun postNotification(context: Context, webexNotification: WebexCallHistoryNotification) {
        postNotification(context, webexNotification.callerName)
    }

    fun postNotification(context: Context, callerName: String) {
        postConsolidatedMissedCallNotification(context, MissedCallEntry(from = callerName, timeEpoch = System.currentTimeMillis()))
    }

    fun postConsolidatedMissedCallNotification(context: Context, latestEntry: MissedCallEntry) {
        TeamsLogger.debug("Notifications", "Creating and posting for new missed call notification event.")
        val listOfMissedCalls = prepareData(context, latestEntry)
        val contentString = textForNotificationFromListOfMissedCallEntries(context, listOfMissedCalls)
        val contentTitle: String = createTitle(context, listOfMissedCalls)
        val serialized = serializer.toJson(listOfMissedCalls)
        val bundle = Bundle().apply {
            putString(SERIALIZED_ONGOING_LIST_EXTRAS_KEY_NAME, serialized)
        }

        createAndPostNotification(context, contentTitle, contentString, bundle)
    }

    /**
     * A list of 1 or 0 entries uses the singular title. For example, 3 entries give the plural
     * title with "3".
     */
    fun createTitle(context: Context, listOfMissedCalls: List<MissedCallEntry>): String = when {
        listOfMissedCalls.size > 1 -> context.getString(R.string.miss_call_notification_consolidated_title_plural, listOfMissedCalls.size.toString())
        else -> context.getString(R.string.miss_call_notification_consolidated_title_single)
    }

    /**
     * For example, 10 stored entries plus the new one make 11. They are sorted newest first and 10
     * are kept, so the oldest call is dropped.
     */
    private fun prepareData(context: Context, latestEntry: MissedCallEntry): List<MissedCallEntry> = getCurrentMissedCallsInNotification(context).toMutableList().let { current ->
        current.add(latestEntry)
        current.sortedByDescending { it.timeEpoch }.take(maxEntries)
    }

    private fun textForNotificationFromListOfMissedCallEntries(context: Context, entries: List<MissedCallEntry>): String {
        val moreIndication = context.getString(WrapperR.string.LS_More)

        // With limit 9, a full list of 10 shows the first 9 lines and then the "more" string in
        // place of the 10th. Lists of up to 9 entries are shown in full.
        return entries.asSequence().joinToString(separator = System.lineSeparator(), limit = maxEntries - 1,
            truncated = moreIndication) { (caller, timestamp) ->
            val name = if (caller.isNullOrBlank()) context.getString(WrapperR.string.LS_UnknownCallTitle) else caller
            "$name ${DateUtils.formatTimeOnly(context, timestamp)}"
        }
    }

    const val maxEntries = 10

    private fun createAndPostNotification(context: Context, title: String, contentText: String, bundle: Bundle) {
        // Each post replaces the handler. The lambda copies whatever value it is given into
        // hasCallNotification.
        CallSuspendHandler.suspendHandler = {
            hasCallNotification = it
        }
        val channelId = PushNotificationChannelManager.currentCallsMissCallChannelId()
        NotificationCompat.Builder(context, channelId).apply {
            setAutoCancel(true)
            // Posted silently only while the flag is true and a call is ongoing.
            val silent = hasCallNotification && CallSuspendHandler.ongoingCalls.isNotEmpty()
            setSilent(silent)
            setSmallIcon(R.drawable.app_notification_icon)
            setContentTitle(title)
            setContentText(contentText)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setCategory(NotificationCompat.CATEGORY_CALL)
            setColor(ContextCompat.getColor(context, R.color.primary_base))
            setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
            setStyle(NotificationCompat.BigTextStyle()
                    .bigText(contentText))
            setExtras(bundle)
            setContentIntent(PushNotificationUtils.pendingIntentToCallHistoryFragment(context))
        }.build().also { notification ->
            notificationManagerNotify(context, staticId, notification)
        }
    }

    /**
     * Returns an empty list when no notification with staticId is active or when reading or
     * parsing the extras throws.
     */
    fun getCurrentMissedCallsInNotification(context: Context): List<MissedCallEntry> {
        try {
            val current = findActiveNotificationForId(context, staticId)
            if (current != null) {
                val serialized = current.extras.getString(SERIALIZED_ONGOING_LIST_EXTRAS_KEY_NAME)
                val type = object : TypeToken<ArrayList<MissedCallEntry>>() {}.type
                return Gson().fromJson(serialized, type)
            }
        } catch (e: Exception) {
            TeamsLogger.debug("Notifications", "Error when trying to get current list:" + e.message)
        }
        return ArrayList()
    }

    /**
     * The missed-call list exists only in this notification's extras, so the list is cancelled
     * along with the notification.
     */
    fun clear(context: Context) {
        TeamsLogger.debug("Notifications", "Clear all missed call notifications: $staticId")
        cancelNotification(context, staticId)
    }

    fun getNotificationTextContent(context: Context): String {
        val currentNotification = findActiveNotificationForId(context, staticId)
        // "android.text" is the extras key for the content text, which is the joined missed-call
        // lines. An empty string is returned when the notification is absent.
        return currentNotification?.extras?.getString("android.text") ?: Strings.empty()
    }
}
