package com.daltadex.teams.appshared.telemetry

import com.daltadex.teams.logging.TeamsLogger
import kotlin.random.Random

/**
 * Counters for one search session; endSearchTelemetrySession sends a sampled summary from them and
 * then clears them.
 */
object SearchTelemetryUtils {
    private val TAG = "SearchTelemetry"

    // Data we'll be gathering
    private var contactViews = 0
    private var contactConversions = 0
    private var numberInitialResults = 0

    // Search telemetry throttling
    private var throttle = 0

    // Hints
    private var aggressiveHints = false

    // query string size tracking
    private var queryStringSize = 0

    // Telemetry keys
    private val queryStringSizeName = "search_query_string_size"
    private val viewsName = "search_views"
    private val conversionsName = "search_conversions"
    private val conversionRateName = "search_conversion_rate"
    private val metricTypeSearchEvent = "android_search_event_v1"

    // Sets the number of contact views
    fun updateContactViews(n: Int = 0) {
        // Overwrites rather than adds, unlike updateConversions, which accumulates.
        contactViews = n
        TeamsLogger.debug(TAG, "Contact Views: $contactViews")
    }

    // Adds to the number of contact conversions
    fun updateConversions(n: Int = 1) {
        contactConversions += n
        TeamsLogger.debug(TAG, "Contact Conversions: $contactConversions")
    }

    // Records whether aggressive hints are enabled
    fun setAggressiveHintsEnabled(flag: Boolean = false) {
        aggressiveHints = flag
    }

    // Calculate our conversion rate
    fun calcConversionRate(): Double {
        // -1 means there were no views, so there is no actual conversion rate
        if (contactViews == 0) {
            return -1.0
        }
        // Example: 3 conversions over 12 views gives 0.25. Conversions are not capped by views, so
        // the rate can exceed 1.
        return contactConversions / contactViews.toDouble()
    }

    // Sets the size of the query string
    fun updateQueryStringSize(n: Int = 1) {
        queryStringSize = n
    }

    // Sets the number of results shown at the start of the search
    fun setNumResultsInInitialSearch(n: Int = 0) {
        numberInitialResults = n
    }

    fun getNumResultsInInitialSearch(): Int {
        return numberInitialResults
    }

    // Build the report entries from our stats
    fun buildReportEntries(): TelemetryEvent {
        val event = TelemetryEvent()
        event.add(viewsName, contactViews)
        event.add(conversionsName, contactConversions)
        // With no views this entry carries -1.0 rather than being left out.
        event.add(conversionRateName, calcConversionRate())
        event.add(queryStringSizeName, queryStringSize)
        return event
    }

    /**
     * Logs the current stats and sends them as a summary event.
     */
    private fun sendSummaryEvent() {
        TeamsLogger.debug(TAG, "Sending SearchTelemetry summary event. Query String Size: " + queryStringSize + "  Contact Views: " +
                    contactViews + "  Contact Conversions: " + contactConversions + " Throttle: " + throttle + "AggressiveHints: " + aggressiveHints)

        // Any failure while building or sending is logged and dropped, so ending a session never
        // throws from here.
        try {
            val event = buildReportEntries()
            TelemetryManager.sendEvent(metricTypeSearchEvent, event.entries, false)
        } catch (e:Exception) {
            TeamsLogger.error(TAG,e,"Not sending event. Exception message:" + e.message)
        }
    }

    // Reset our stats
    fun resetSearchTelemetry() {
        contactViews = 0
        contactConversions = 0
        numberInitialResults = 0
    }

    // Ends the session; the summary is only sent for roughly one in ten sessions
    fun endSearchTelemetrySession() {
        // Sessions with no views send nothing and skip the reset, so any conversions counted stay
        // for the next session.
        if (contactViews == 0) {
            return
        }
        // Uniform draw from 1 to 10 inclusive. Only a 1 sends, so about 10% of sessions with views
        // report.
        throttle = (1..10).random(Random.Default)
        TeamsLogger.debug(TAG, "SearchTelemetry Throttle : $throttle")
        if (throttle == 1) {
            sendSummaryEvent()
        }
        // Runs whether or not the summary was sent. queryStringSize and aggressiveHints keep their
        // values across sessions.
        resetSearchTelemetry()
    }

}
