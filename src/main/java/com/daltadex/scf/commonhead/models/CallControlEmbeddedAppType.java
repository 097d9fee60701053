package com.daltadex.scf.commonhead.models;

/**
 * Embedded app status indicating what functionalities can be performed
 */
public enum CallControlEmbeddedAppType {
    /**
     * values() and ordinal() follow this order; inserting a state shifts the ordinals after it.
     */
    ViewApp, // User can see the App running
    OpenApp, // User can open an App
    AppDisabled, // User is not allowed to access the App
    PollingPolicyDisabled // Apps are not allowed due to policy
}
