/*
 * Funnels a behavioral metric records; Account, listed first, is BitmojiWebAppBehavioralMetric's
 * default funnel.
 */
package com.daltadex.scf.commonhead.models;

public enum BitmojiFunnel
{
    Account,
    Coachmark,
    Message,
    Auth,
    AppBadgeClicked,
    LearnMore403ScreenClicked,
    FilterPackClicked,
    StickerSearch,
    AuthSuccess,
    AuthFailure,
    ApiFailure,
    RecentsStickerClicked,
    NA
}
