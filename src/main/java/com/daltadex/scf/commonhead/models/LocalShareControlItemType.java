package com.daltadex.scf.commonhead.models;

public enum LocalShareControlItemType {
    /**
     * Keep None first: LocalShareControlItem defaults itemType to values()[0], so None stays the
     * unset value.
     */
    None,
    Dragger,
    Recording,
    LiveStreaming,
    SummaryLabel,
    SharedSourceLink,
    SwitchShareSource,
    RemoteControl,
    More,
    MoreWithSwitchShare,
    MoreWithRemoteControl,
    PauseShare,
    StopShare,
    StopRemoteControl,
    ResumeShare,
    CancelResumeShare,
    CallControlContainer,
    ShowFloatingWindow,
    Separator
}
