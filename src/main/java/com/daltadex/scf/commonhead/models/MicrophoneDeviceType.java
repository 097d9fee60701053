/*
 * Microphone device kinds, from built-in earpiece and speaker to Bluetooth and CarPlay, plus
 * Unknown.
 */
package com.daltadex.scf.commonhead.models;

/** MicrophoneDeviceType */
public enum MicrophoneDeviceType {
    
    Unknown,
    
    BuiltInEarpiece,
    
    BuiltInSpeaker,
    
    WiredHeadset,
    
    BluetoothHeadset,
    
    CarPlay
  
}
