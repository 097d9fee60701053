/*
 * Stages of fetching whiteboard lists, from cache and remote, for private and space boards.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardListFetchState {
    Unknown,
    ReadyToFetch,
    PrivateCacheListFetched,
    PrivateRemoteListFetched,
    SpaceCacheListFetched,
    SpaceRemoteListFetched,
    FetchFinished
}
