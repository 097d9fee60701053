/*
 * Operations a quality metric measures; GetBitmojiAccessToken, listed first, is
 * BitmojiQualityMetric's default.
 */
package com.daltadex.scf.commonhead.models;

public enum BitmojiOperationalMetric
{
    GetBitmojiAccessToken,
    RefreshBitmojiAccessToken,
    ApdexInitialPageLoad,
    SearchBitmoji,
    GetBitmojiPackList,
    GetBitmojiStickersByPack,
    GetAvatarId,
    NA
}
