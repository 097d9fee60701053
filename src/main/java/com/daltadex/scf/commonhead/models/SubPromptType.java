/*
 * Declares 33 constants with no fields or methods, from None at ordinal 0 to the last at ordinal
 * 32. None is first, so values()[0] returns it; SubPromptButton relies on that for its default
 * type, and moving another constant to the top would change that default.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Each sub prompt button contains a sub prompt type, different sub prompt will display different warning word.
 */
public enum SubPromptType {
    None,

    SummarizeLast15Minutes,

    CatchMeUpFromBeginning,

    WhatDidSayIntheMeeting,

    WhatDidSayInTheCall,

    SummarizeCustomTimeInSpace,

    WhatDidSayInTheSpace,

    AssignedActionItemsToMe,

    SummarizeMessagesRelatedTopic,

    SummarizeTheLastMeeting,

    SummarizeActionAssignedToPerson,

    WhatDidSayInLastMeeting,

    SummarizeKeyPointOnTopic,

    SummarizeUnreadVoicemail,

    SummarizeCallRelatedTopic,

    SummarizeCallsInCustomTime,

    ListActionItemsFromTheCall,

    WhatDidSayInTheLastCall,

    GiveMeMoreInfo,

    WhatTheStatus,

    FindTheRecording,

    ListMissedRecord,

    Schedule30MinutesWithPerson,

    ScheduleWithPersonAboutTopic,

    FindFreeMeetingWithPerson,

    SaleforceCreateAccountWithName,

    SaleforceCreateOpportunity,

    SaleforceCreateSalesLead,

    SaleforceAddOpportuntityName,

    SaleforceModifyOpportunityName,

    JiraCreateTicket,

    JiraUpdateTicketOfNumber,

    /**
     * Last constant, ordinal 32.
     */
    JiraCloneTicketWithName,
}
