/*
 * Lists the onboarding environments, with NA first as ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum OnboardingEnvType {
    NA,
    Production,
    FedRAMP,
    Integration,
    ECPSurvivability,
}
