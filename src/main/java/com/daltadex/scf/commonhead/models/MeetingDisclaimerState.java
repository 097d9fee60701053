/*
 * Names the fetch and refresh states of a meeting disclaimer.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingDisclaimerState
{
    Fetching,
    Fetched,
    FailedToFetch,
    Refreshing,
    Refreshed,
    FailedToRefresh,
    Duplicated,
}
