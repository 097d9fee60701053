/*
 * Names content fetch states: Unknown, Loading, Loaded, Failed and AllLoaded.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Enum WhiteboardContentFetchStatus
 */
public enum WhiteboardContentFetchStatus {
    Unknown,
    Loading,
    Loaded,
    Failed,
    AllLoaded
}
