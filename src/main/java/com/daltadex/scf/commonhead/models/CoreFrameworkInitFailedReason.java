/*
 * Gives the reason core framework initialisation failed: unknown, a database key problem, or a
 * database error.
 */
package com.daltadex.scf.commonhead.models;

public enum CoreFrameworkInitFailedReason {
    unknownError,
    databaseKeyError,
    databaseError
}
