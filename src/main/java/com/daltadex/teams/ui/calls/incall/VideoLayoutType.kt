/*
 * Lists the call video layout modes, each with its metric name string.
 */
package com.daltadex.teams.ui.calls.incall

enum class VideoLayoutType(val metricName: String) {
    EQUAL("equal"),
    VIDEO_DOMINANT("videoDominate"),
    SHARE_DOMINANT("shareDominate")
}
