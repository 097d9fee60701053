/*
 * Enumerates five security types, with None declared first.
 */
package com.daltadex.scf.commonhead.models;

public enum SecurityType {
    None,
    Strong,
    ZeroTrust,
    AdaptiveStrong,
    AdaptiveZeroTrust
}
