package com.daltadex.scf.commonhead.models;

/**
 * The first constant, SignIn, is ECMAccountButton's default actionType.
 */
public enum ECMAccountActionType {
    /** Sign In */
    SignIn,
    /** Remove */
    Remove
}
