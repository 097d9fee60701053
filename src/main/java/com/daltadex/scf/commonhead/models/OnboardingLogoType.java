package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes the ordinals. Inserting a value earlier shifts the ordinal of every
 * value after it.
 */
public enum OnboardingLogoType {
    /**
     * The type is not applicable.
     */
    NA,
    /**
     * The header logo.
     */
    HeaderLogo,
    /**
     * The footer logo.
     */
    FooterLogo,
    /**
     * The FedRAMP logo.
     */
    FedRAMPLogo
}
