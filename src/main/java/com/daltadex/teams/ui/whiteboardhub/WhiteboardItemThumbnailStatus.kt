/*
 * Lists five states of a whiteboard thumbnail: none, loading, loaded, fetch failed, or not
 * existing.
 */
package com.daltadex.teams.ui.whiteboardhub

enum class WhiteboardItemThumbnailStatus {
    None,
    Loading,
    LoadSuccess,
    FetchFailed,
    NotExist
}
