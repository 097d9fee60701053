/*
 * Supplies media group size requests and triggers their update.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

interface MediaGroupUpdater {
    fun getMediaGroupUpdateParams(): List<MediaGroupUpdateParam>
    fun updateMediaGroupParam()
}
