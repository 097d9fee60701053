/*
 * Four error kinds: one cancellation, two request failures and one timeout.
 */
package com.daltadex.scf.commonhead.models;

public enum DeviceAuthErrorType {
    Cancelled, GetDeviceCodeFailed, GetAccessTokenFailed, GetAccessTokenTimedOut
}
