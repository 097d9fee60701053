/*
 * Ten greeting choices; None comes first, so AwayGreetingItem defaults to it.
 */
package com.daltadex.scf.commonhead.models;

public enum AwayGreetingOption {

    None,
    BusinessTrip,
    GoneForTheDay,
    Lunch,
    Meeting,
    OutOfOffice,
    TemporarilyOut,
    Training,
    Unavailable,
    Vacation
}
