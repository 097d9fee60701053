/*
 * Enumerates settings menu item kinds; NA is declared first, so values()[0] returns it.
 */
package com.daltadex.scf.commonhead.models;

public enum OnboardingSettingsMenuItemType
{
    NA,
    SwitchToOldSignIn,
    Help,
    ReportIssue,    
    About,
    Env_Integration,
    UnlinkThirdPartyProvider,
    ShareLogs,
    Settings,
    CheckForUpdates
}
