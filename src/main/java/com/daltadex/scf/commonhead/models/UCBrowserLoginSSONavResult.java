package com.daltadex.scf.commonhead.models;

/**
 * Result of the SSO navigation in the internal browser, handed to
 * IUCBrowserViewModel.ucProcessSSOLoginResult; the browser's counterpart of UCLoginSSONavResult.
 */
public enum UCBrowserLoginSSONavResult
{
    Success,
    FailedWith4xx,
    FailedWith5xx,
    UnknownError,
    FailedWithCertError
}
