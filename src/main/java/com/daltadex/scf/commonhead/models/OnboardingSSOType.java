/*
 * Enumerates onboarding sign-in kinds, with NA declared as the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum OnboardingSSOType {
    NA,
    SSO,
    NonSSO,
    ThirdPartySSO
}
