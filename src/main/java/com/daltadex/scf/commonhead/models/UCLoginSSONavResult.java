/*
 * Outcomes of an SSO page navigation, including HTTP 4xx/5xx and certificate failures.
 */
package com.daltadex.scf.commonhead.models;

public enum UCLoginSSONavResult
{
    Success,
    FailedWith4xx,
    FailedWith5xx,
    UnknownError,
    FailedWithCertError
}
