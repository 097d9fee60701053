package com.daltadex.scf.commonhead.models;

/**
 * NA must stay first, because LoginErrorServiceInfo defaults to values()[0].
 */
public enum LoginErrorServiceName {

    /** (corresponds to GS, U2C, GetUserStatus) */
    NA,
    /** (corresponds to u2c.getuserprofile) */
    U2C,
    /** (corresponds to swift_atlas.getuserprofile) */
    ATLAS,
    /** (corresponds to mercury.auth) */
    CI

}
