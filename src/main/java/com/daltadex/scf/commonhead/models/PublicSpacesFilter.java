package com.daltadex.scf.commonhead.models;

/**
 * The types of Public Spaces filter.
 */
@SuppressWarnings("unused")
public enum PublicSpacesFilter {
    /**
     * All Public Spaces, including the spaces joined and unjoined by the current user.
     */
    All,

    /**
     * Only Public Spaces joined by the current user.
     */
    Joined,

    /**
     * Only Public Spaces the current user has not joined.
     */
    Unjoined,
}
