/*
 * Reports which notification action was used, quick reply or mark as read, as a single boolean
 * entry. Both senders do nothing unless TelemetryManager.shouldSendNotificationActionTelemetry is
 * true. Each call builds its own one-entry ReportEntry list and passes it to
 * TelemetryManager.sendEvent.
 */
package com.daltadex.teams.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntryValueType

object NotificationActionTelemetry {
    /**
     * Both actions share this event key, so their events differ only by the entry name,
     * QUICK_REPLY_USED or MARK_AS_READ_USED.
     */
    private const val metricEventKey = "AndroidNotificationsFeatureAdoption"
    private const val QUICK_REPLY_USED = "QUICK_REPLY_USED"
    private const val MARK_AS_READ_USED = "MARK_AS_READ_USED"

    fun sendUsedQuickReply(quickReplyUsed: Boolean) {
        if (TelemetryManager.shouldSendNotificationActionTelemetry) {

            val readUsedEntry = ArrayList<ReportEntry>()
            readUsedEntry.add(ReportEntry().apply {
                mName = QUICK_REPLY_USED
                mType = ReportEntryValueType.eBoolean
                bValue = quickReplyUsed
            })
            TelemetryManager.sendEvent(metricEventKey, readUsedEntry, false)
        }
    }

    fun sendUsedMarkAsRead(markAsReadUsed: Boolean) {
        if (TelemetryManager.shouldSendNotificationActionTelemetry) {

            val readUsedEntry = ArrayList<ReportEntry>()
            readUsedEntry.add(ReportEntry().apply {
                mName = MARK_AS_READ_USED
                mType = ReportEntryValueType.eBoolean
                bValue = markAsReadUsed
            })
            TelemetryManager.sendEvent(metricEventKey, readUsedEntry, false)
        }
    }
}
