package com.daltadex.scf.commonhead.models;

/**
 * values()[0] is None, which MobileCallControlMainItem uses as its default itemType.
 */
public enum MobileCallControlMainItemType {
    None,
    AiAssistant,
    More
}
