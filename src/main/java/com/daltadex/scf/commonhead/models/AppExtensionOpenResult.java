package com.daltadex.scf.commonhead.models;

/**
 * @brief Results for opening an App Extension.
 */
public enum AppExtensionOpenResult {
    /** If everything is successful. */
    Success,
    /** Failed to open the App Extension. */
    Failure,
    /** Group failure. */
    GroupFailure
}
