/*
 * Declares 34 plain constants with no fields or methods. Ordinals follow declaration order, from
 * StartLiveStreaming at 0 to SyncLayoutFteDescription at 33, so inserting or reordering constants
 * shifts every later ordinal.
 */
package com.daltadex.scf.commonhead.models;

public enum StreamingLocalizationControlType {

    /**
     * Ordinal 0, so values()[0] yields this constant.
     */
    StartLiveStreaming,

    StopLiveStreaming,

    SelectedStreamingLayouts,

    SelectedStreamingLayoutsTip,

    LiveStreamingLayout,

    Change,

    NoSharedContent,

    SharedContent,

    Grid,

    Stack,

    Stage,

    Focus,

    FocusedContentWithActiveSpeaker,

    FocusedContent,

    VideoLayoutGridAcc,

    VideoLayoutStackAcc,

    VideoLayoutFocusAcc,

    ContentLayoutStackAcc,

    ContentLayoutFocusedContentWithActiveSpeakerAcc,

    ContentLayoutFocusedContentAcc,

    LiveStream,

    FollwStageLayoutWhenSynced,

    FollwStageLayoutWhenSyncedTip,

    WhenContentIsBeingShared,

    Back,

    Save,

    Cancel,

    Close,

    GoLive,

    StreamingProvider,

    StreamingDestination,

    StreamingLink,

    StreamingLinkCopied,

    SyncLayoutFteDescription,
}
