/*
 * Enumerates settings menu icon kinds; NA is first, so values()[0] picks it.
 */
package com.daltadex.scf.commonhead.models;

public enum OnboardingSettingsMenuItemIconType
{
    NA,
    SwitchToOldSignInIcon,
    GetHelpIcon,
    ReportIssueIcon,
    AboutIcon,
    Env_IntegrationIcon,
    UnlinkThirdPartyProviderIcon,
    CheckForUpdatesIcon
}
