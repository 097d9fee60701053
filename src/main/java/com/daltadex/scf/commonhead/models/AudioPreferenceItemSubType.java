/*
 * Five audio preference sub-types, with Unknown declared first at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum AudioPreferenceItemSubType {
    Unknown, SpeechEnhancementHeader, NoiseRemoval, MyVoiceOnly, Music
}
