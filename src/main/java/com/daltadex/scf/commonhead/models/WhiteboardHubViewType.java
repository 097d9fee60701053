/*
 * Display states for the hub view, from Loading through NoSearchResult.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardHubViewType {
    Unknown,
    Loading,
    NotFound,
    Normal,
    Exception,
    NoSearchResult
}
