package com.daltadex.scf.commonhead.models;

/**AI
 * Indicates where an app was discovered.
 */
public enum SidebarDiscoveryType
{
    /**
     * Declaration order sets each constant's ordinal; AppSidebarMore is 0.
     */
    AppSidebarMore,
    AppSidebarMoreCoachMark,
    NativeAppHubMore,
    NativeAppHub,
    CallingHub
}
