package com.daltadex.teams.ui.messages

/**
 * Content telemetry events need an 'activity' string to identify the activity that caused the
 * event.  This enum holds that information.
 */
enum class ContentTelemetryActivity(val activity: String) {
    /**
     * Events use these strings rather than the enum names, so each string must stay unchanged.
     */
    FILES("Content.Files"),
    WHITEBOARDS("Content.Whiteboard"),
    RECORDINGS("Content.Recordings")
}
