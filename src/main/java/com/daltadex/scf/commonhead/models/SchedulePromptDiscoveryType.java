/*
 * New-tag markers for menu and button, plus banner close.
 */
package com.daltadex.scf.commonhead.models;

public enum SchedulePromptDiscoveryType {
    SchedulePromptMenuNewTag,
    SchedulePromptButtonNewTag,
    SchedulePromptFTEBannerClose,
}
