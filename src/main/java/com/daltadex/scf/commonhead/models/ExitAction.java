/*
 * Chooses how the app leaves: plain exit, exit while removing registration, or sign out.
 */
package com.daltadex.scf.commonhead.models;

public enum ExitAction {
    Exit,
    ExitRemoveRegistration,
    SignOut,
}
