package com.daltadex.scf.commonhead.models;

/**
 * Only E2EEcryption and AdaptiveZeroTrustSecurity are marked as end-to-end encrypted.
 */
public enum MeetingInfoType {
    // start value
    Normal,
    // Meeting supports encryption but is not end-2-end encrypted
    Encryption,
    // Meeting is end-2-end encrypted
    E2EEcryption,
    // Meeting using CSoft is adaptive but without E2EE (previous of zero trust)
    AdaptiveStrongSecurity,
    // Meeting using CSoft is adaptive and with E2EE
    AdaptiveZeroTrustSecurity,
}
