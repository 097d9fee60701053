package com.daltadex.scf.commonhead.models;

// MARK: - Declaration
public enum WhiteboardSortType {
    // Unknown
    Unknown,
    // Alphabetical
    Alphabetical,
    // Recently modified
    RecentlyModified,
    // Recently created
    RecentlyCreated,
}
