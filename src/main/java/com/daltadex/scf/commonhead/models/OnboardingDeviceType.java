/*
 * Enumerates onboarding device kinds: NA first, then Android and Apple device families.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Onboarding device Type
 */
public enum OnboardingDeviceType {
    NA,
    AndroidTablet,
    AndroidPhone,
    AndroidTV,
    AndroidAuto,
    AndroidWatch,
    IPad,
    IPhone,
    AppleTV,
    AppleWatch,
    VisionPro
}
