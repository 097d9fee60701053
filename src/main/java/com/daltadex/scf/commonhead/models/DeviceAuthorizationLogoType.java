/*
 * Four logo kinds; NA, declared first, is the header and footer default.
 */
package com.daltadex.scf.commonhead.models;

public enum DeviceAuthorizationLogoType {
    NA,
    HeaderLogo,
    FooterLogo,
    FedRAMPLogo,
}
