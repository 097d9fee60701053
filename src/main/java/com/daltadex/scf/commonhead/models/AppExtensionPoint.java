package com.daltadex.scf.commonhead.models;

/**
 * @brief App extension point enum.
 */
public enum AppExtensionPoint {
    /** Call window. */
    CallWindow,
    /** Conversation. */
    Conversation,
    /** SideBar. */
    Sidebar,
    /** Unknown. */
    Unknown,
}
