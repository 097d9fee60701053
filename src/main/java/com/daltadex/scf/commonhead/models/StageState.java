/*
 * Five stage states; none of the models shown here refer to them.
 */
package com.daltadex.scf.commonhead.models;

//
// Stage status.
//
public enum StageState {
    Local,
    SyncFromHost,

    SyncFromHostModified,

    SyncToAttendee,
    SyncToAttendeeModified,
}
