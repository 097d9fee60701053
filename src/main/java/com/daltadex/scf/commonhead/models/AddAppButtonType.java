/*
 * Lists six button kinds; the first, AppHubAddToSpace, is AddAppButtonInfo's default.
 */
package com.daltadex.scf.commonhead.models;

public enum AddAppButtonType {
    AppHubAddToSpace,
    AppHubTryInMeeting,
    AppHubAddToSidebar,
    AppHubOpenFromSidebar,
    AppHubMessageBotDirectly,
    AppHubAddBotToASpace
}
