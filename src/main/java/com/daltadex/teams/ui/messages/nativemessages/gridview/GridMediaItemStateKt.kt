/*
 * Maps the shared thumbnail status onto the grid's own load state.
 */
@file:JvmName("GridMediaItemStateKt")

package com.daltadex.teams.ui.messages.nativemessages.gridview

import com.daltadex.scf.commonhead.models.MessagesListThumbnailState

/**
 * Extension function to convert MessagesListThumbnailState to ThumbnailLoadState
 */
fun MessagesListThumbnailState.toThumbnailLoadState(): ThumbnailLoadState = when (this) {
    // Available and Downloading both become Loading. Because this `when` has no else branch, a new
    // source state must be mapped here explicitly.
    MessagesListThumbnailState.Available -> ThumbnailLoadState.Loading
    MessagesListThumbnailState.Downloading -> ThumbnailLoadState.Loading
    MessagesListThumbnailState.FailedToDownload -> ThumbnailLoadState.FailedToDownload
    MessagesListThumbnailState.TooLarge -> ThumbnailLoadState.TooLarge
}
