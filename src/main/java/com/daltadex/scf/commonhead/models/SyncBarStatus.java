package com.daltadex.scf.commonhead.models;

/**
 * Sync status types.
 */
public enum SyncBarStatus {
    /**
     * None is ordinal 0; reordering changes ordinal() of later constants.
     */
    None,
    Syncing,
    SyncingModified
}
