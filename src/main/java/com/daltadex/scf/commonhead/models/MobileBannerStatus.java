package com.daltadex.scf.commonhead.models;

/**
 * Five banner states in declaration order, with NoBanner first.
 */
public enum MobileBannerStatus {
    NoBanner,
    Syncing,
    NoNetwork,
    MasterKeyRevoked,
    WebexBlocked
}
