package com.daltadex.scf.commonhead.models;

/**
 * Enum to represent the type of WhatsNew Feature
 */
public enum WhatsNewType {

    /**
     * Content would be available immediately
     */
    Synchronous,

    /**
     * Content needs to be loaded first
     */
    Asynchronous,
}
