/*
 * Enumerates kinds of meeting preference items, with Unknown first so MeetingPreferenceSection
 * defaults to it; the constants carry no fields or behaviour.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingPreferenceItemType {
    Unknown,
    Header,
    ThisApp,
    WebexMeet,
    Footer,
    CrossLaunch,
    LowBatteryMode,
    MobileDriveMode,
    AudioVideoJoinOptions,
    AudioConnection,
    MuteInternetOrPhoneAudio,
    SelfVideo,
    MobileDataMode,
    AutoHideCallControl,
    PictureInPicture,
    ShowSelfViewOnlyWhenVideoOn,
    GridViewLayoutOptions,
    MoveMeeting,
    MultiWindows,
    DynamicVideoResolution,
    VisionStereoVideo,
    LeaveMeeting
}
