/*
 * Lists experimental onboarding options, with NA first as ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum OnboardingExperimentalOption {
    NA,
    Email_Valid,
    Email_Invalid,
    Env_Integration,
    Auth_UserAgent_Webview,
}
