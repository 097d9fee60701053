/*
 * Places where an app can be displayed, across meetings, spaces, the client main view and the
 * sidebar; Unknown comes first.
 */
package com.daltadex.scf.commonhead.models;

public enum AppDisplayContext {
    Unknown,

    MeetingSidebar,

    MeetingStandaloneWindow,

    MeetingMainview,

    SpaceStandaloneWindow,

    SpaceTab,

    ClientMainview,

    SidebarEmbeddedWindow,

    SidebarStandaloneWindow
}
