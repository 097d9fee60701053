/*
 * Outcomes of fetching a summary, starting from not yet fetched.
 */
package com.daltadex.scf.commonhead.models;

public enum SummaryFetchState {
    NotFetched,
    Fetched,
    Failed,
    NoContent
}
