/*
 * Tells the client whether its version is fine, should be upgraded, or must be upgraded.
 */
package com.daltadex.scf.commonhead.models;

public enum ClientUpgradeHint {
    Ok,
    ShouldUpgrade,
    MustUpgrade,
}
