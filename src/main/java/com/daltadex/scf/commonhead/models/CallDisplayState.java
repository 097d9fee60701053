/*
 * States a call's on-screen presentation can take, covering connecting, waiting, lobby, hold,
 * paired-device and sharing cases; None is listed first.
 */
package com.daltadex.scf.commonhead.models;

public enum CallDisplayState {
    None,
    Default,
    PairedDevice,
    PairedChallenge,
    MovingDevice,
    Connecting,
    ConnectingForIncomingOne2One,
    ConnectingForMeeting,
    WaitingForOthers,
    WaitingInLobby,
    HostForUnclaimedMeeting,
    WaitingForMeetingPin,
    JoinedElseWhere,
    MoveCall,
    ShareOnly,
    PairedCallConnecting,
    PairedDeviceWaitingInLobby,
    WaitingDVOR,
    WaitingPark,
    OnHold,
    PairedDeviceOnlyShare,
    PracticeSessionWaiting,
}
