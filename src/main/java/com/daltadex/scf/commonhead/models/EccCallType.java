/*
 * Call modes: normal, barge, silent monitor or whisper coaching.
 */
package com.daltadex.scf.commonhead.models;

public enum EccCallType
{
    Normal,
    Barge,
    SilentMonitor,
    WhisperCoaching;
}
