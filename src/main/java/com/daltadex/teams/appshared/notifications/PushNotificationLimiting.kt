package com.daltadex.teams.appshared.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.daltadex.teams.logging.TeamsLogger

@Suppress("MagicNumber", "LargeClass")
object PushNotificationLimiting {

    const val loggingTag = "Notifications"

    const val CATEGORY_CALLING = "CallIncoming"
    const val CATEGORY_CALL_MISSED = "CallMissed"
    const val CATEGORY_CALL_PICKUP = "CallPickup"
    const val CATEGORY_CALL_INVITATION = "CallInvitation"
    const val CATEGORY_CALL_DEFAULT = "CallDefaultOther"
    const val CATEGORY_CALL_ONGOING_UPDATE = "CallOngoingUpdate"
    const val CATEGORY_CALL_RING_REMINDER = "CallRingReminder"
    const val CATEGORY_VOICE_MAIL = "VoiceMail"
    const val CATEGORY_MNO = "MNO"
    const val CATEGORY_MEETING_GROUP = "MeetingGroup"
    const val CATEGORY_MEETING_RECORDING = "MeetingRecording"
    const val CATEGORY_CONVERSATION_MESSAGES = "ConversationMessages"
    const val CATEGORY_DEFAULT = "DefaultOther"

    /**
     * Maps categories to a maximum reserved count. In the case of the total count
     * is surpassed, those with more items than their reserved amount have their oldest items pruned.
     *
     * For instance, if the ConversationMessages category is reserved 6 but is shown at 8,
     * then pruning will trim that category down to the reserved number...in this case 6.
     */
    val maxReservedByCategory = mapOf(
        CATEGORY_CONVERSATION_MESSAGES to 6,
        CATEGORY_CALLING to 5,
        CATEGORY_CALL_MISSED to 1,
        CATEGORY_MEETING_GROUP to 3,
        CATEGORY_DEFAULT to 7
    ) // Totals 22, the same as LIMIT_ALL below.

    /**
     * Matches the sum of maxReservedByCategory (6+5+1+3+7 = 22), so changing a reserved count
     * should be matched here.
     */
    const val LIMIT_ALL = 22

    /**
     * Called successively these functions:
     * - Gets the tray count.
     * - If a request to get the notifications is responded to, it [prune]s those notifications.
     *
     * @return List<TrayNotification> containing [TrayNotification]s that got pruned.
     */
    fun getPruned(context: Context): List<TrayNotification> = with(context) {
        val notifications: List<TrayNotification> = captureNotificationTray(context)

        val currentShownCount = notifications.size

        // Zero covers both an empty tray and a failed capture, and nothing is pruned in either
        // case.
        if (currentShownCount == 0) {
            TeamsLogger.debug(
                loggingTag, "Either there are no notifications" +
                    " or we were unable to capture tray. Check prior log lines."
            )
            return@with listOf()
        }

        TeamsLogger.debug(loggingTag, "Current count:'$currentShownCount'. Max:'$LIMIT_ALL'")

        // A tray at exactly the limit is left untouched. Pruning starts at 23.
        if (currentShownCount <= LIMIT_ALL) {
            TeamsLogger.debug(loggingTag, "No need to prune")
            return@with listOf()
        }

        prune(notifications)
    }

    /**
     * Prunes notifications if necessary. Categorizes them first and then trims them down by the rules
     * found in [maxReservedByCategory]. Ultimately finds the older notifications and deletes them.
     *
     * @return List<TrayNotification> containing [TrayNotification]s that got pruned.
     */
    private fun Context.prune(originalNotifications: List<TrayNotification>): List<TrayNotification> {
        TeamsLogger.debug(loggingTag, "Pruning notifications")

        val prunables = getListOfRemovalCandidatesByCategory(originalNotifications)

        TeamsLogger.debug(loggingTag, "Have a list of '${prunables.size}' prunables:")

        logCapture(prunables)

        // The overflow caps how many are removed. With 25 shown, 3 go.
        val pruneThisMany = originalNotifications.size.minus(LIMIT_ALL)

        if (pruneThisMany > 0) {
            TeamsLogger.debug(loggingTag, "Will keep oldest '$pruneThisMany' marked as prunable.")

            // Only over-quota candidates can be removed. If there are fewer of them than the
            // overflow, fewer are removed and the tray stays above LIMIT_ALL. For example, with 25
            // shown and only ConversationMessages at 8/6, just its 2 oldest go.
            val toRemove = prunables.sortedBy { it.timePosted }.take(pruneThisMany) //oldest ones. newest ones should be kept.

            removeNotifications(toRemove)
            return toRemove
        }

        TeamsLogger.debug(loggingTag, "No need to prune")

        return listOf()
    }

    /**
     * Populates a list of pruneable notifications (probably should just be called "toRemove")
     * by collecting notifications that don't fall into the ideal distribution according to
     * [maxReservedByCategory].
     *
     * @param tray List<TrayNotification> the current tray of posted notifications.
     * @return List<TrayNotification> a list that is a portion of the [tray] but will be pruned.
     */
    private fun getListOfRemovalCandidatesByCategory(tray: List<TrayNotification>):
        List<TrayNotification> {
        val toRemove = arrayListOf<TrayNotification>()

        // Categories without an entry, such as CallPickup or VoiceMail, are never candidates.
        for (cat in maxReservedByCategory.keys) {
            val byCat = tray.filter { it.category == cat }
            val numShowing = byCat.size
            val numReserved: Int? = maxReservedByCategory[cat]
            if (numReserved != null && numReserved < numShowing) {
                // The oldest excess of each category is taken. With 8 shown and 6 reserved, the 2
                // oldest by timePosted are taken.
                byCat.sortedBy { it.timePosted }.take(numShowing - numReserved).forEach { toRemove.add(it) }
            } else if (numReserved == null) {
                TeamsLogger.debug(
                    loggingTag, "This should never happen " +
                        "because we're iterating by all the known keys in the first place: " +
                        "No maximum reserved found for category:$cat"
                )
            }
        }
        return toRemove
    }

    private fun Context.removeNotifications(toRemove: List<TrayNotification>) {
        getNotificationManager(this).also { notificationManager: NotificationManagerCompat ->
            toRemove.forEach {
                TeamsLogger.debug(loggingTag, "Removing notification with id '${it.id}' ")
                // The posted notification and the NotificationTray entry are both cancelled by the
                // same id.
                notificationManager.cancel(it.id)

                NotificationTray.cancel(it.id)
            }
        }
    }

    fun captureNotificationTray(context: Context): List<TrayNotification> {
        // On a null result, setNotifications is skipped and only the log is written. The return
        // value still comes from NotificationTray.get().
        getActiveStatusBarNotifications(context)?.let { NotificationTray.setNotifications(context, it) }
            ?: TeamsLogger.debug(
                loggingTag, "Did not get a status bar notification object." +
                    " Can't perform this feature."
            )

        return NotificationTray.get()
    }

    fun logCapture(notifications: List<TrayNotification>, byCategory: Boolean = true) {
        if (byCategory) {
            logByCategory(notifications)
        } else {
            TeamsLogger.debug(loggingTag, "All '${notifications.size}' items as captured")

            notifications.forEach {
                TeamsLogger.debug(loggingTag, it.toString())
            }
        }
    }

    private fun logByCategory(notifications: List<TrayNotification>) {
        TeamsLogger.debug(loggingTag, "All '${notifications.size}' items by category")

        // Only mapped categories are logged, so unmapped notifications are not printed here.
        for (cat in maxReservedByCategory.keys) {
            val byCat = notifications.filter { it.category == cat }
            TeamsLogger.debug(loggingTag, "Category '$cat' has '${byCat.size}' items")

            byCat.forEach {
                TeamsLogger.debug(loggingTag, it.toString())
            }
        }
    }
}
