/*
 * Three visibility states; Show_Enabled comes first and is the values()[0] default.
 */
package com.daltadex.scf.commonhead.models;

public enum OAuthHelperOTPItemVisibility {
    Show_Enabled,
    Show_Disabled,
    Hide
}
