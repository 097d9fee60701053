package com.daltadex.scf.commonhead.models;

/**
 * Type that indicates the current login preferences screen to show.
 */
public enum UCAccountLoginPreferencesToShow {
    // Service discovery page
    ServiceDiscovery,
    // Account info page showing logout
    AccountInformation,
    // Page where user logs into account
    AccountLogIn
}
