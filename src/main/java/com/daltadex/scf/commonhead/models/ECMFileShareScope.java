/*
 * Five share scopes; None, listed first, is what the values()[0] defaults pick.
 */
package com.daltadex.scf.commonhead.models;

public enum ECMFileShareScope {
    None,
    Anonymous,
    Organization,
    PeopleInSpace,
    ExistingAccess,
}
