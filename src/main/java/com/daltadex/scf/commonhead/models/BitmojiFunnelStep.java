/*
 * Funnel steps a behavioral metric records; DownloadImage, listed first, is its default step.
 */
package com.daltadex.scf.commonhead.models;

public enum BitmojiFunnelStep
{
    DownloadImage,
    StagingArea,
    MessageArea,
    ConnectToBitmojiAvatarScreen,
    RedirectUserToBitmojiAuthFlow,
    PopularPackStickerClicked,
    SearchStickerClicked,
    FilterPackStickerClicked,
    NA
}
