/*
 * Five OAuth configuration kinds, each a separate constant with its own ordinal.
 */
package com.daltadex.scf.commonhead.models;

public enum OAuthConfigType {
    WebexTeams,
    MsEcmGlobal,
    MsEcmGerman,
    GoogleOauth2,
    BoxEcmGlobal
}
