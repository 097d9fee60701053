/*
 * States of an unjoined team space: archived, joinable or locked variants.
 */
package com.daltadex.scf.commonhead.models;

public enum UnjoinedTeamSpaceState {
    Unknown,
    Archived,
    Joinable,
    LockedJoinable,
    Locked,
    LockedNoModerators
}
