/*
 * Lists the action names a space header meeting container can report, with Unknown declared first.
 */
package com.daltadex.scf.commonhead.models;

public enum SpaceHeaderMeetingContainerActionName {
    Unknown,
    OpenSpaceConversation,
    DownloadChatMessages,
    DownloadTranscript,
    OpenRecordingsInBrowser,
    SelectAboutTab,
    SelectSummaryTab,
    SelectTranscriptTab,
    SelectRecordingsTab,
    SelectMessagesTab,
}
