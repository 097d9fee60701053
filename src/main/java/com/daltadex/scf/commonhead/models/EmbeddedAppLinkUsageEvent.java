/*
 * Usage events for copying, opening and sharing embedded app links.
 */
package com.daltadex.scf.commonhead.models;

public enum EmbeddedAppLinkUsageEvent {
    SidebarAppLinkCopy,
    SidebarOpenAppSuccess,
    SidebarOpenAppFailed,
    SidebarAppLinkShare;
}
