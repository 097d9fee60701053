/*
 * Call history modes; Unknown is declared first, at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum  CallHistoryMode {
    Unknown,
    WebexTeams,
    Ecc,
    Bwc
}
