/*
 * Kinds of app flows, grouped by the comments below; ordinals follow declaration order.
 */
package com.daltadex.scf.commonhead.models;

public enum FlowType {
    //Hub
    AppPickerLoad,
    AppLaunch,
    AddToTab,
    AddWebsiteToTab,
    OpenTogether,
    AutoOpenParticipants,
    ShareContent,
    SpaceTabView,

    //Bots
    SidebarView,
    SidebarNotification,

    //Bots Edit
    SpaceTabEdit,
    SpaceTabRemove,
}
