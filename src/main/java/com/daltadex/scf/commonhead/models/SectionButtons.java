package com.daltadex.scf.commonhead.models;

/**
 * Unknown is last here, so it is not the index-0 value.
 */
public enum SectionButtons {
    /** Type */
    Type,
    /** Category */
    Category,
    /** Sort By */
    SortBy,
    /** ViewAll */
    ViewAll,
    /** Unknown */
    Unknown,
}
