package com.daltadex.scf.commonhead.models;

/**
 * Enum representing available values for SpeechEnhancementType
 */
public enum SpeechEnhancementType {
    /**
     * Invalid comes first and is the default SpeechEnhancementOption takes, so keep it first.
     */
    Invalid,
    NoiseRemoval,
    MyVoiceOnly,
    Music,
    AllVoices
}
