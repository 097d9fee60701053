package com.daltadex.scf.commonhead.models;

/**
 * Collection of reasons that the spam indicator may be shown for the current call or message
 */
public enum SpamIndicatorType {
    /**
     * Unknown is the default SpamIndicatorStatus picks through values()[0], so keep it first.
     */
    Unknown,
    VerifiedCaller,
    PossibleScam,
    PotentialFraud,
    BlockedState,
}
