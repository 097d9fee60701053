package com.daltadex.scf.commonhead.models;

/**
 * ValidatedInvitee defaults to values()[0], so ValidInvitee is that default while it stays first.
 */
public enum ValidateInviteeResult {

    /**
     * The invitee is valid.
     */
    ValidInvitee,

    /**
     * Has no webex account.
     */
    NonCIInvitee,

    /**
     * Already exists in the invitee list.
     */
    ExistedInvitee
}
