package com.daltadex.scf.commonhead.models;

/**
 * NA is first, so any values()[0] default lands on NA.
 */
public enum ServiceName {
    /** One or more service status*/
    NA,

    /** U2C */
    U2C,

    /** License */
    LICENSE,

    /** CI */
    CI
}
