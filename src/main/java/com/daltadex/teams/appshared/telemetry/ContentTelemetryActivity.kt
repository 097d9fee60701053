/*
 * Maps each kind of shared content to the activity string it reports as.
 */
package com.daltadex.teams.appshared.telemetry

enum class ContentTelemetryActivity(val activity: String) {
    FILES("Content.Files"),
    WHITEBOARDS("Content.Whiteboard"),
    LINKS("Content.Links")
}
