/*
 * Lists six video view kinds as plain constants with no fields or behavior.
 */
package com.daltadex.teams.ui.calls.incall

enum class VideoViewType {
    SHARING_VIEW,
    REMOTE_VIEW,
    SELF_VIEW,
    REMOTE_MINIMIZE_VIEW,
    REMOTE_MAXIMIZE_VIEW,
    PRESENTER_VIEW,
}
