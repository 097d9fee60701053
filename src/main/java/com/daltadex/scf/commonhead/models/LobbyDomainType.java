/*
 * Three domain kinds for a lobby, declared with None first.
 */
package com.daltadex.scf.commonhead.models;

public enum LobbyDomainType {
    None,
    InternalDomain,
    ExternalDomain
}
