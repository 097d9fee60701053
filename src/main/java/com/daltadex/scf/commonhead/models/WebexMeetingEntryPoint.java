/*
 * Lists meeting entry points, with Unknown declared first as ordinal 0. ordinal() follows
 * declaration order, so a constant inserted mid-list shifts every later ordinal.
 */
package com.daltadex.scf.commonhead.models;

/**
 * A enum describes the meeting entry point
 */
public enum WebexMeetingEntryPoint{
    Unknown,
    MyPMR,
    Calendar,
    ContactCard,
    ConversationList,
    Notification,
    ChatMessage,
    JoinMeetingButtonInMeetingsView,
    ManualDialIn,
    CallHistory,
    JoinMeetingButtonOnTopRightofConversation,
    IngoreEntryWithShowSpinWindow,
    MeetingCaptcha,
    MeetingWidget,
    CallEscalation,
    WebBrowser,
    GuestJoin,
    DevicePanel,
    HomeTab,
    AppHub,
    MeetingDetailPage
}
