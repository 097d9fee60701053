/*
 * Levels of upgrade prompt, from none through should-upgrade to enforced upgrade.
 */
package com.daltadex.scf.commonhead.models;

public enum UpgradeHint
{
    None,
    WDMShouldUpgrade,
    WDMMustUpgrade,
    MeetingMustUpgrade,
    EnforceUpgrade
}
