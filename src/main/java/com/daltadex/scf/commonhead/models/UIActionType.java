/*
 * Kinds of UI action on audio, video and devices, such as mute, camera change or device connect.
 */
package com.daltadex.scf.commonhead.models;

@SuppressWarnings("unused")
public enum UIActionType {
    Undefined,
    MuteAudio,
    UnMuteAudio,
    StartVideo,
    StopVideo,
    InitialStartVideo,
    ChangeAudioConnection,
    ChangeMicrophone,
    ChangeSpeaker,
    ChangeCamera,
    ConnectDevice,
    DisconnectDevice,
    NotifyNoMicrophone
}
