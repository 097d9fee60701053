/*
 * Names three video layout message kinds: stream fetch, stage label update and video group update.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

enum class LayoutMessageType {
    FetchVideoStreamEvent,
    UpdateStageNameLabelEvent,
    UpdateVideoGroup
}
