/*
 * Four speech enhancement modes; declaration order fixes each constant's ordinal.
 */
package com.daltadex.scf.commonhead.models;

/**
* Speech enhancement modes.
*/
public enum NewSpeechEnhancementModes {
    NoiseRemoval,
    MyVoiceOnly,
    Music,
    AllVoices
}
