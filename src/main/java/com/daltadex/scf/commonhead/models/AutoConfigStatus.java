/*
 * Reports the outcome of automatic configuration: none, success, or which step failed.
 */
package com.daltadex.scf.commonhead.models;

public enum AutoConfigStatus {
    None,
    Success,
    FailAutoConfig,
    FailLogin,
    FailScriptDownload,
}
