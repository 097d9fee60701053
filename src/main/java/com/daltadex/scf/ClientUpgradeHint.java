package com.daltadex.scf;

/**
 * Represents the client upgrade (app upgrade) hint.
 *
 */
public enum ClientUpgradeHint {
    /**
     * Delivered to the host through ICoreFrameworkCallback.onClientUpgradeHint.
     */
    Ok,
    ShouldUpgrade,
    MustUpgrade,
}
