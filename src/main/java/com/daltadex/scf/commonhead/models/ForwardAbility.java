package com.daltadex.scf.commonhead.models;

/**
 * Only CanForward permits forwarding, and the other values state why it is blocked.
 */
public enum ForwardAbility {
    CanForward,                   //message allows forward
    UnableToForward,              //message cannot be forwarded
    ExistingQuoteDraft,           //can not forward - the user has an existing quote associated with the compose bar
}
