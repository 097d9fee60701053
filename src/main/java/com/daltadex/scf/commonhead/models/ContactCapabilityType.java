package com.daltadex.scf.commonhead.models;

/**
 * Four constants naming a contact capability, with Unknown first.
 */
public enum ContactCapabilityType {
    Unknown,
    LocusCalling,
    Meeting,
    Message
}
