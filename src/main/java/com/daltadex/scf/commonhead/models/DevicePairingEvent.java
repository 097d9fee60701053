package com.daltadex.scf.commonhead.models;

/**
 * Pairing and call events. PinChallenge results follow PinChallengeRequested, and bind and unbind
 * outcomes come as separate succeeded and failed constants.
 */
public enum DevicePairingEvent {
    PinChallengeRequested,//Event after tap connect button
    PinChallengeValidPin,//PIN Challenge result received - Valid
    PinChallengeInvalidPin, //PIN Challenge result received - invalid
    PinChallengePairingWithNonPairingDevice,  // PIN Challenge result received - pairing is off
    SearchedDeviceSelected,//After selecting one device from all searched device, old main device is not paired
    SelectedAuxiliaryDeviceChanged,//Selected device changed
    AuxiliaryDevicePairingAndSelection, // Pair and select the devices
    AuxiliaryDeviceAvailabilityChanged,   //Aux device not available/available
    AuxiliaryDeviceWifiListChanged,
    AuxiliaryDevicePaired,
    AuxiliaryDeviceUnpaired,
    AuxiliaryDeviceOffline,
    AuxiliaryDeviceInCrossLaunchedWebexMeeting,
    MoveCallOptionAvailable,
    AuxiliaryDeviceBindingStatusChanged,
    AuxiliaryDeviceBindSucceeded,
    AuxiliaryDeviceBindFailed,
    AuxiliaryDeviceUnbindSucceeded,
    AuxiliaryDeviceUnbindFailed,
    AuxiliaryDeviceErrorEventUpdate,
    CallUpdated,
    CallConnecting,
    ResouceUpdated,
    IsSharingStateChanged,
    CallFailed,
    DiscoveryCodeInvalid,
    DeskphoneNameUpdated,
    /**
     * Other is last, so constants added above it shift its ordinal.
     */
    Other,
}
