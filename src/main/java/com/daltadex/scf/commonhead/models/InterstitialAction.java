/*
 * Enumerates audio, video, call-in, join and device-connection actions, with None declared first.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Describes user action that has an effect on Interstitial.
 */
public enum InterstitialAction {

    None,

    ChangeMicrophone,

    ChangeSpeaker,

    TestAudio,

    Mute,

    Unmute,

    SelectVoIP,

    SelectNoAudio,

    AudioSelectButton,

    ChangeCamera,

    ChangeVirtualBackground,

    VideoOn,

    VideoOff,

    InitialVideoOn,

    MirrorVideo,

    SelectCallIn,

    SelectCallMe,

    JoinMeeting,
    
    SelectDevice,

    DeviceButton,

    DisconnectDevice,

    /**
     * The six ConnectDeviceNotification constants cover showing that notification, dismissing it
     * by hand or automatically, ignoring it, and its two connect clicks.
     */
    ConnectDeviceNotificationShow,

    ConnectDeviceNotificationManualDismiss,

    ConnectDeviceNotificationClickConnect,

    ConnectDeviceNotificationIgnore,

    ConnectDeviceNotificationClickConnectToDevice,

    ConnectDeviceNotificationAutoDismiss

}
