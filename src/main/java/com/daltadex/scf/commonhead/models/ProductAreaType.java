/*
 * Enumerates product areas; NA comes first, so values()[0] yields it as the default.
 */
package com.daltadex.scf.commonhead.models;

public enum ProductAreaType {
    NA,
    Messaging,
    Meeting,
    Calling,
    InsightsAndIntegrations,
    SignInOrSignUp,
    Whiteboards,
    Webinar,
    Intelligence,
    Other,
}
