package com.daltadex.teams.ui.calls.incall.videolayout

//Handle data for Update video group handler
data class VideoGroupUpdateInfo(
        val period: Long,
        val callback: () -> Unit
)
