package com.daltadex.scf.commonhead.models;

/**
 * Used by internal browser during SSO process.
 */
public enum UCBrowserLoginSSOVisibility {
    // Nothing is visible
    None,
    // Bring webview to background
    InBackground,
    // Make webview visible
    BringToFront,
    // Close webview
    Close,
    // Show external browser alert
    ShowExternalBrowserAlert,
    // Dismiss external browser alert
    DismissExternalBrowserAlert,
}
