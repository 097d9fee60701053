package com.daltadex.teams.ui.calls.incall.videolayout

/**
 * Supplies the parameters for media group updates and applies them.
 */
interface MediaGroupUpdater {
    val mediaGroupUpdateParams: List<MediaGroupUpdateParam>
    fun updateMediaGroupParam()
}
