/*
 * Enumerates five audio options; the first, Unknown, is InterstitialAudioMenuItem's default.
 */
package com.daltadex.scf.commonhead.models;

public enum InterstitialAudioMenuOption {
    Unknown, UseComputerForAudio, CallMe, CallIn, DontConnectAudio;
}
