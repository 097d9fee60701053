/*
 * MergeCallControlOption defaults buttonOption to values()[0], currently Unknown, so order
 * matters.
 */
package com.daltadex.scf.commonhead.models;

public enum MergeCallButtonOptions {
    Unknown,

    Conference,

    Participant,

}
