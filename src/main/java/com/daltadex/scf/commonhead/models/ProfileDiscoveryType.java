package com.daltadex.scf.commonhead.models;

/**
 * The profile menu items that can be discovered.
 */
@SuppressWarnings("unused")
public enum ProfileDiscoveryType {
    /**
     * Declaration order sets each constant's ordinal and the order of values().
     */
    AvailabilityMenuItem,
    AwayAvailabilityMenuItem,
    AvailabilitySettingsMenuItem,
    EditProfileMenuItem,
}
