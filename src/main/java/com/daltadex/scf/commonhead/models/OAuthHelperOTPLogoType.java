/*
 * Three logo types; NA comes first and is the values()[0] default for header and footer.
 */
package com.daltadex.scf.commonhead.models;

public enum OAuthHelperOTPLogoType {
    NA,
    HeaderLogo,
    FooterLogo
}
