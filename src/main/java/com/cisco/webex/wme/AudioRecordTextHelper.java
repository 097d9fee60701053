/*
 * Turns AudioRecord configuration and state codes into their constant names for log lines, and
 * falls back to the decimal number for any code it does not list.
 */
package com.cisco.webex.wme;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Names of the AudioRecord settings and states, for WMEAudioCapture's log lines. A value without a
 * name is printed as its number.
 */
class AudioRecordTextHelper {

    /**
     * Holds only static lookups, so no instance is made.
     */
    private AudioRecordTextHelper() {}

    static String getChannelConfig(int channelConfig) {
        // Channel masks other than these three are printed as their integer value.
        switch (channelConfig) {
            case AudioFormat.CHANNEL_IN_MONO: return "CHANNEL_IN_MONO";
            case AudioFormat.CHANNEL_IN_STEREO: return "CHANNEL_IN_STEREO";
            case AudioFormat.CHANNEL_IN_DEFAULT: return "CHANNEL_IN_DEFAULT";
            default: return String.valueOf(channelConfig);
        }
    }

    /**
     * ENCODING_DEFAULT is listed too, so a request that left the encoding to the platform is
     * logged by name rather than as a number.
     */
    static String getEncoding(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT: return "ENCODING_PCM_8BIT";
            case AudioFormat.ENCODING_PCM_16BIT: return "ENCODING_PCM_16BIT";
            case AudioFormat.ENCODING_PCM_FLOAT: return "ENCODING_PCM_FLOAT";
            case AudioFormat.ENCODING_DEFAULT: return "ENCODING_DEFAULT";
            default: return String.valueOf(encoding);
        }
    }

    /**
     * Any source outside these six is printed as its integer.
     */
    static String getAudioSource(int audioSource) {
        switch (audioSource) {
            case MediaRecorder.AudioSource.DEFAULT: return "DEFAULT";
            case MediaRecorder.AudioSource.MIC: return "MIC";
            case MediaRecorder.AudioSource.CAMCORDER: return "CAMCORDER";
            case MediaRecorder.AudioSource.VOICE_RECOGNITION: return "VOICE_RECOGNITION";
            case MediaRecorder.AudioSource.VOICE_COMMUNICATION: return "VOICE_COMMUNICATION";
            case MediaRecorder.AudioSource.UNPROCESSED: return "UNPROCESSED";
            default: return String.valueOf(audioSource);
        }
    }

    /**
     * Only the two recording states have names; any other value is printed as its integer.
     */
    static String getRecordingState(int recordingState) {
        switch (recordingState) {
            case AudioRecord.RECORDSTATE_STOPPED: return "RECORDSTATE_STOPPED";
            case AudioRecord.RECORDSTATE_RECORDING: return "RECORDSTATE_RECORDING";
            default: return String.valueOf(recordingState);
        }
    }

    /**
     * Tells a recorder that failed construction (STATE_UNINITIALIZED) apart from a usable one.
     */
    static String getRecorderState(int state) {
        switch (state) {
            case AudioRecord.STATE_UNINITIALIZED: return "STATE_UNINITIALIZED";
            case AudioRecord.STATE_INITIALIZED: return "STATE_INITIALIZED";
            default: return String.valueOf(state);
        }
    }

    /**
     * No names are known here for notify types, so the value is always logged as its number.
     */
    static String getNotifyType(int notifyType) {
        return String.valueOf(notifyType);
    }
}
