/*
 * Five dump states in declared order: None, Start, Fail, Ongoing, Success.
 */
package com.daltadex.scf.commonhead.models;

public enum VideoDumpDetailState {
    None,
    Start,
    Fail,
    Ongoing,
    Success;
}
