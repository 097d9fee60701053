/*
 * Lists discovery modes: none, PAC, WPAD or Direct, matching the common proxy auto-configuration
 * choices.
 */
package com.daltadex.scf.commonhead.models;

public enum DiscoveryType {
    None,
    PAC,
    WPAD,
    Direct,
}
