package com.daltadex.scf.commonhead.models;

/**
 * Where an AI assistant request came from. None is the first constant and stands for no source.
 */
public enum OpenAiAssistantSourceType {
    /** No source */
    None,

    /** Call control */
    CallControl,

    /** FTE notification */
    FTENotification,

    /** AI assistant notification */
    OpenAiAssistantNotification,

    /** Summary for me notification */
    SummaryForMeNotification,

    /** Start summary from practice session ended notification */
    StartSummaryFromPracticeSessionEndNotification,

    /** Summary for me when back from step away notification */
    SummaryForMeWhenBackFromStepAwayNotification,

    /** Key command for toggling AI Assistant panel */
    KeyCommandToggleAssistantPanel,

    ;
}
