package com.daltadex.scf.commonhead.models;

/**
 * Describes the loading for onboardingChooser
 */
public enum OnboardingChooserLoadingType {
    /**
     * None is ordinal zero, the value values()[0] returns. Keep it first.
     */
    None,
    ContinueWithEmail,
    ThirdPartyProvider
}
