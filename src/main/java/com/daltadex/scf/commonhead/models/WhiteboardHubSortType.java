/*
 * Named sort orders for the whiteboard hub, with Unknown listed first.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardHubSortType {
    Unknown,
    Alphabetical,
    RecentlyModified,
    RecentlyCreated
}
