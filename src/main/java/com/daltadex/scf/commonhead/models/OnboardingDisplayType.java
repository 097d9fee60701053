package com.daltadex.scf.commonhead.models;

/**
 * Descibe the onboarding action display type.
 */
public enum OnboardingDisplayType {
    /**
     * NA must stay first, because OnboardingCheckBoxAction takes values()[0] as its default type.
     */
    NA,
    Button,
    GhostButton,
    Link,
    InputField,
    CheckBox,
    Pin,
    RefreshButton,
    PlayAudioButton
}
