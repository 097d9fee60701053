/*
 * Names the kinds of entry an AdvancedPreferenceSection can be; its first constant, Unknown, is
 * that section's default type.
 */
package com.daltadex.scf.commonhead.models;

public enum AdvancedSettingsItemType {
    Unknown,
    ShareYourStatus,
    ShowCalendarMeetings,
    ShowLinkPreviews,
    SendReducedFileSize,
    VoiceClipSettings,
    EnableNativeContactsIntegration,
    EnableNativeCamera,
    ArchivedTeams,
    ExportCallingEnvironment,
}
