package com.daltadex.scf.commonhead.models;

/**
 * Indicator type for Main Item
 * Note: if this enum gets a new item, the Indicator property needs to be updated in CallControlMainItem to ensure that
 * when unknown indicator type is encountered, the item is still correctly parsed and does not become nullopt
 */
public enum CallControlMainItemIndicatorType {
    /**
     * Must stay first: CallControlMainItem(true) takes values()[0] as the indicator default.
     */
    None,
    MusicMode,
    Unread,
    FirstTimeExperience
}
