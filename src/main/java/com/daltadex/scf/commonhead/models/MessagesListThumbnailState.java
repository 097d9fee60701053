package com.daltadex.scf.commonhead.models;

/**
 * Keep Available first, since MessagesListThumbnail defaults state to values()[0].
 */
public enum MessagesListThumbnailState{
    //The thumbnail can be displayed without any wait.
    Available,
    //The thumbnail will be available based on placeholder value after downloading it.
    Downloading,
    //There was failure to download the thumbnail.
    FailedToDownload,
    TooLarge
}
