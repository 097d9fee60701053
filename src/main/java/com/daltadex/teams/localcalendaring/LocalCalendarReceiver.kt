package com.daltadex.teams.localcalendaring

import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.CalendarContract
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor

/**
 * Turns calendar provider change broadcasts into calls to
 * LocalCalendarMonitor.notifyCalendarChanged.
 */
class LocalCalendarReceiver : BroadcastReceiver() {
    /**
     * LocalCalendarMonitor is used to notify when calendar change is heard.
     */
    var localCalendarMonitor: LocalCalendarMonitor? = null
        set(value) {
            // Assigning null is ignored, so once a monitor is set it stays set until another one
            // replaces it.
            value?.let {
                field = it
            }
        }

    /**
     * When an intent arrives at the receiver, notify the LocalCalendarMonitor.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        TeamsLogger.debug(TAG, "Local calendar change received by LocalCalendarReceiver")
        // Broadcasts that arrive before any monitor is set are only logged, and then dropped.
        localCalendarMonitor?.let {
            TeamsLogger.debug(TAG, "Local calendar change sent to LocalCalendarAdapterHelper")

            it.notifyCalendarChanged()
        }
    }

    /**
     * Return an instance of our desired calendar intent filter.
     */
    fun getIntentFilter(): IntentFilter {
        // Matches ACTION_PROVIDER_CHANGED only for content URIs under the calendar provider's
        // authority, on any port.
        return IntentFilter(Intent.ACTION_PROVIDER_CHANGED).apply {
            addDataScheme(ContentResolver.SCHEME_CONTENT)
            addDataAuthority(CalendarContract.AUTHORITY, null)
        }
    }

    companion object {
        const val TAG = "LocalCalendarReceiver"
    }
}
