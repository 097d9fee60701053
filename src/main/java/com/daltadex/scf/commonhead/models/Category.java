package com.daltadex.scf.commonhead.models;

/**
 * Only two choices exist: no card category, or every card.
 */
public enum Category {
    /**
     * Do not any card category
     */
    None,
    /**
     * All types of card
     */
    All
}
