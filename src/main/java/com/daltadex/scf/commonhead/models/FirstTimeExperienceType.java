package com.daltadex.scf.commonhead.models;

/**
 * The first time experience type
 *
 */
public enum FirstTimeExperienceType {
    /**
     * Each constant names one first-time experience.
     */
    InviteToWebex,
    SetupWebex,
    WebexVideoTour,
}
