package com.daltadex.scf.commonhead.models;

/**
 * Only two states; Collapsed is declared first and has ordinal 0.
 */
@SuppressWarnings("SpellCheckingInspection")
public enum MessageThreadsDefaultState {
    /**
     * The default state is collapsed
     */
    Collapsed,

    /**
     * The default state is expanded
     */
    Expanded
}
