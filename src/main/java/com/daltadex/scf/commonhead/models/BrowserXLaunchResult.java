/*
 * Enumerates browser launch outcomes: success, failure, unsupported or unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum BrowserXLaunchResult {
    Unknown,
    LaunchSuccess,
    LaunchFailed,
    UnSupported
}
