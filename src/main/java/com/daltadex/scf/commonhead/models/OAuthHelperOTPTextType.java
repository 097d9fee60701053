/*
 * Four text types; NA comes first and is the default that OAuthHelperTextData picks.
 */
package com.daltadex.scf.commonhead.models;

public enum OAuthHelperOTPTextType {
    NA,
    ErrorText,
    GenericText,
    HintText
}
