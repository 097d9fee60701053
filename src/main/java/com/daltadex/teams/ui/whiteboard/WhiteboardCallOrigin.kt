/*
 * Enumerates four origin values for a whiteboard: call, hub, space and message views.
 */
package com.daltadex.teams.ui.whiteboard

enum class WhiteboardCallOrigin {
    CallView,
    WhiteboardHub,
    SpaceView,
    MessageView
}
