/*
 * Constant order matters: NavigationHelpOption defaults to the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum NavigationHelpOptionType {
    CheckForUpdates,
    KeyboardShortcuts,
    HealthChecker,
    HelpCentre,
    WhatsNew,
    DiscoverWebex,
    MobileDownload
}
