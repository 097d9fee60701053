/*
 * Enumerates system browser states: connection, URL and code problems, and final outcomes.
 */
package com.daltadex.scf.commonhead.models;

/**
 * SystemBrowserStatus enumerator.
 */
public enum SystemBrowserStatus
{
    NA,
    Disconnected,
    ServiceBindUnable,
    Connected,
    Cancel,
    Interrupted,
    Done,
    UrlInvalid,
    UrlEmpty,
    Error,
    NoStoredState,
    EmptyCode,
    Succeeded,
    Failed,
    Complete,
}
