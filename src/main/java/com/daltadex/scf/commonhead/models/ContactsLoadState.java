package com.daltadex.scf.commonhead.models;

/**
 * ContactsLoadState is used to describe the states of loading contacts
 */
public enum ContactsLoadState {
    /**
     * No contacts loaded.
     */
    NotLoaded,

    /**
     * Contacts loaded.
     */
    Loaded,

    /**
     * Contacts loading in progress.
     */
    InProgress
}
