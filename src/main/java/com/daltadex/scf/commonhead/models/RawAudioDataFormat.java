package com.daltadex.scf.commonhead.models;

// The enum represents type of audio raw data from recording, received and transmitted audio data
public enum RawAudioDataFormat
{
    PCM,
    IEEEFLOAT,
    ITU_T_G711_ALAW,
    ITU_T_G711_MULAW,
}
