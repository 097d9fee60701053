package com.daltadex.scf.commonhead.models;

/**
 * Unknown is declared first, so it has ordinal 0 and is values()[0]. Inserting a constant before
 * others shifts their ordinals.
 */
public enum ApplicationSettingType {

    Unknown,

    /** Memory only setting. */
    MemoryOnly,

    /** True Local only. */
    Local,

    /** True Local only for Preference. */
    Local_Preference,

    /** Server side User User level Setting. */
    ServerSide_User,

    /** Server side User User level Setting among Settings Service. */
    SettingService_ServerSide_User,

    /** Server side Developer Setting. */
    ServerSide_Developer,

    /** Server side Policy Setting. */
    ServerSide_Policy,

    /** Server side Preference Setting. */
    ServerSide_Preference,

    /** Roaming setting. */
    Roaming,

    /** Server side User Setting, controllable by policy. */
    ServerSide_PolicyUser
}
