package com.daltadex.scf.commonhead.models;

/**
 * Country of an E911 address.
*/
public enum E911RedSkyCountry {
    /**
     * Declaration order matters: E911RedSkyAddress uses values()[0], US, as its default country.
     */
    US,
    CA,
    NONE;
}
