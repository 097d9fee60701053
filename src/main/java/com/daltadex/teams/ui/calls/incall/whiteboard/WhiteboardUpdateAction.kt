/*
 * Names the three kinds of whiteboard update action as constants.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

enum class WhiteboardUpdateAction {
    START_WHITEBOARD_OR_ANNOTATION,
    MAXIMIZE_WHITEBOARD_VIEW,
    EDIT_WHITEBOARD
}
