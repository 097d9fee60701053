/*
 * Lists the actions an AssistantFTEButton can carry, in blocks for message summaries, meeting
 * questions, general help, call and voicemail summaries, and tasks.
 */
package com.daltadex.scf.commonhead.models;

public enum AssistantFTEButtonType {
    /**
     * First constant, so AssistantFTEButton's values()[0] default resolves here.
     */
    None,
    SummarizeUnreadMessages,
    SummarizeLastHourMessages,
    SummarizeLastDayMessages,
    SummarizeLastWeekMessages,
    SummarizeCustomDateRange,

    MeetingSummarizeForMe,
    MeetingWasMyNameMentioned,
    MeetingWhatAreMyActionItems,
    SearchRecordings,
    GiveMeMoreInfo,

    ScheduleMeetingWithPerson,
    ShowMeWhatYouCanDo,

    SummarizePreviousCall,
    SummarizeUnreadVoicemail,
    SummarizePreviousConversationsWithPerson,

    ListMyActionItemsForTheDay,
    PrioritizeMyTasks,
    SummarizeMyTasks,
}
