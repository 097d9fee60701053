package com.daltadex.scf.commonhead.models;

/**
 * Expended is first, so it has ordinal 0 and is values()[0].
 */
public enum CardState {
    /**
     * Expended card
     */
    Expended,
    /**
     * Collapsed card
     */
    Collapsed
}
