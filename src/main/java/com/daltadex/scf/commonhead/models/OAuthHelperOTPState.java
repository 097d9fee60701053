/*
 * Three OTP states, with NA as the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum OAuthHelperOTPState {
    NA,
    EnterOTP,
    FailedOTP
}
