/*
 * Four display types with NA first, so values()[0] defaults pick NA.
 */
package com.daltadex.scf.commonhead.models;

public enum OAuthHelperOTPDisplayType {
    NA,
    Button,
    Pin,
    Image
}
