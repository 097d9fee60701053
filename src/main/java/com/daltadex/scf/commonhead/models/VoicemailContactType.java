package com.daltadex.scf.commonhead.models;

/**
 * TO is declared first, so VoicemailContact defaults its type to TO.
 */
public enum VoicemailContactType {
    TO,
    CC,
    BCC,
    From,
    Unknown,
}
