package com.daltadex.scf.commonhead.models;

// MARK: - Declaration
public enum WhiteboardSortOrder {
    // Recently modified
    RecentlyModified,
    // Recently created
    RecentlyCreated,
}
