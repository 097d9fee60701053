package com.daltadex.scf.commonhead.models;

/**
 * Thirteen section kinds; values()[0] is None, the default type of
 * MobileCallControlMoreMenuSection.
 */
public enum MobileCallControlMoreMenuSectionType {
    None,
    General,
    AudioVideo,
    Options,
    Settings,
    Advanced,
    Reactions,
    SkinTones,
    AdvancedCallControl,
    Meeting,
    Calling,
    Content,
    VisionOnly
}
