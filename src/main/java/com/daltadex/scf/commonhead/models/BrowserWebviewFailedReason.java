/*
 * Enumerates why a browser web view flow stopped, from resource and certificate errors to key
 * chain failures, completed account steps and termination.
 */
package com.daltadex.scf.commonhead.models;

public enum BrowserWebviewFailedReason {
    NA,
    WebResourceError,
    ClientCertRequest,
    ActivateNewUserViaEmailLinkCompleted,
    ReturningUserCompleted,
    CreatePasswordScreen,
    ShowPasswordScreen,
    PageFinishedUrlNullOrEmpty,
    Cancel,
    NonSecureUrl,
    OnPageStartedNoUrl,
    KeyChainError,
    KeyChainException,
    KeyChainInterruptedException,
    Exception,
    ActivityNotFound,
    WebViewTermination
}
