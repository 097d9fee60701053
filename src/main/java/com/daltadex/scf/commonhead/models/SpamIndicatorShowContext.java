package com.daltadex.scf.commonhead.models;

/**
 * Collection of spam indicators that may be shown for the current call or message
 */
public enum SpamIndicatorShowContext {
    /**
     * These values do not map one-to-one onto SpamIndicatorType: Blocked, All and Malicious have
     * no same-named match.
     */
    Unknown,
    VerifiedCaller,
    PossibleScam,
    PotentialFraud,
    Blocked,
    All,
    Malicious,
}
