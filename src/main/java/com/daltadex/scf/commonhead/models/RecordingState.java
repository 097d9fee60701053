/*
 * Fourteen recording states, covering active, stopped, microphone, format, ordering and unknown
 * conditions.
 */
package com.daltadex.scf.commonhead.models;

public enum RecordingState {
  Recording, Stopped, NoMic, MicInUse, FailedToStart, BadRecordingRate, UnsupportedFormat, Bluetooth, OnPremTokenRecorded, AudioEnhancements, VirtualMicrophone, AudioSequenceOutOfOrder, MicMuted, Unknown, 
}
