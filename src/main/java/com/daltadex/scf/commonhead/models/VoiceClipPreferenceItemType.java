package com.daltadex.scf.commonhead.models;

/**
 * Preview is first, so values()[0] in VoiceClipPreferenceSection makes it the default.
 */
public enum VoiceClipPreferenceItemType {
    /**
     * Preview voice clip menu item.
     */
    Preview,

    /**
     * Automatically send menu item.
     */
    AutoSend
}
