/*
 * Five states a participant list can report, including searching and empty.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantListState {
    InProgress,
    Searching,
    Success,
    Failed,
    Empty
}
