/*
 * Three constants, NoError first, followed by two failure kinds.
 */
package com.daltadex.scf.commonhead.models;

public enum DeviceAuthorizationFailedReason {
    NoError,
    GetDeviceCodeFailed,
    GetAccessTokenFailed,
}
