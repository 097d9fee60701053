/*
 * Lifecycle states of a summary card, starting from None.
 */
package com.daltadex.scf.commonhead.models;

public enum SummaryCardState {
    None,
    Fetching,
    Streaming,
    Finished,
    Error
}
