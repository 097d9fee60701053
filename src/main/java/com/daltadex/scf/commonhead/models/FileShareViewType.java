/*
 * Names file share view roles; FileShareThumbnailInfo defaults to NoFileSharing.
 */
package com.daltadex.scf.commonhead.models;

public enum FileShareViewType {
    NoFileSharing,
    PresenterView,
    AttendeeView,
    AttendeeLocalView,
    AttendeeRemoteShare,
}
