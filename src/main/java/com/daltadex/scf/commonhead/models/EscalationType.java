/*
 * Tells whether an invitee is already in the call or was added.
 */
package com.daltadex.scf.commonhead.models;

public enum EscalationType {
    incallInvitee,
    addedInvitee
}
