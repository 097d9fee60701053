package com.daltadex.scf.commonhead.models;

/**
 * @brief Results for fetching App Extensions.
 */
public enum AppExtensionFetchResult {
    /** If everything is successful. */
    Success,
    /** Get some unexpected errors. */
    FetchFailed,
    /** No App Extensions are available. */
    NoAppsAvailable,
    /** Unknown error. */
    Unknown
}
