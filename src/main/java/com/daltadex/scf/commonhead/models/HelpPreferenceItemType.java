/*
 * Lists the kinds of help preference entries, with Unknown first, which HelpPreferenceSection uses
 * as its default.
 */
package com.daltadex.scf.commonhead.models;

public enum HelpPreferenceItemType {
    Unknown,
    GetHelp,
    JoinWebexCommunity,
    HealthChecker,
    PlayStoreRating,
    TraceLevelLog,
    DebugOptionsHead,
    RecordAudioDump,
    DeleteAccount,
    GenerateDeeplink
}
