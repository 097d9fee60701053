/*
 * Lists whiteboard session states for page loading, opening and sharing, each with a failure
 * state, plus Closed.
 */
package com.daltadex.teams.ui.whiteboard

enum class WhiteboardSessionStatus {
    New,
    LoadingPage,
    LoadPageFailed,

    Openning,
    Opened,
    OpenFailed,

    Sharing,
    ShareFailed,
    OpenedAndShared,

    Closed
}
