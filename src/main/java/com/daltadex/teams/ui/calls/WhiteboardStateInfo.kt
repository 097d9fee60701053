package com.daltadex.teams.ui.calls

/**
 * Whether the shared whiteboard of a call fills the in-call screen; CallingViewModel posts it and
 * shows the whiteboard page while it is maximized.
 */
data class WhiteboardStateInfo(val isMaximize: Boolean)
