/*
 * Enumerates the three user actions: Submit, Pause and Cancel.
 */
package com.daltadex.scf.commonhead.models;

public enum NPSUserAction {
    Submit,
    Pause,
    Cancel
}
