/*
 * Message group kinds for a conversation; Unknown, being first, is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum LegacyWebexMessageGroupType {
    Unknown,
    Public,
    Private,
    Host,
    Presenter,
    HostAndPresenter,
    Everyone,
    Panelists
};
