/*
 * Three ways to arrange media streams: full screen, equal and overlay.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

enum class MediaStreamLayoutState {
    FullScreenLayout,
    EqualLayout,
    OverlayLayout
}
