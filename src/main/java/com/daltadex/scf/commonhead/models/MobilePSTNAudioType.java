/*
 * Lists audio connection choices; MobilePSTNCallItem defaults to the first, UseComputerForAudio.
 */
package com.daltadex.scf.commonhead.models;

public enum MobilePSTNAudioType
{
    UseComputerForAudio,
    CallMe,
    CallIn,
    DontConnectAudio,
}
