package com.daltadex.teams.ui.settings

import android.net.Uri
import java.util.UUID

/** The settings pages that a tracking id is made for. */
enum class TrackingSubTypeSettings {
    SETTINGS_HELP,
    SETTINGS_ACTIVITY
}

/**
 * Tracking ids that the settings drawer adds to the web pages it opens (help, feedback survey), so the
 * page's visit can be matched to the app's logs.
 */
object TrackingId {
    private const val PARAM = "trackingid"

    fun generate(subType: TrackingSubTypeSettings): String = "ANDROID_${subType.name}_${UUID.randomUUID()}"

    /** The query parameters, without the leading "?". */
    fun getUrlParams(trackingId: String): String = "$PARAM=${Uri.encode(trackingId)}"

    fun buildCobrowseUrl(url: String, trackingId: String): String =
        url + (if (url.contains('?')) "&" else "?") + getUrlParams(trackingId)
}
