package com.daltadex.scf.commonhead.models;

/**
 * Declaration order matters because CallingHubTabItem defaults to the first constant, All.
 */
public enum CallingHubTabType {

    /**
     * all calls tab in calling hub vc
     */
    All,

    /**
     * missed calls tab in calling hub vc
     */
    Missed,

    /**
     * recordings tab in calling hub vc
     */
    Recordings;
}
