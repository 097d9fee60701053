package com.daltadex.scf.commonhead.models;

/**
 * Noise Removal item type
 */
public enum ReceivingNoiseRemovalItemType {
    /**
     * NoiseRemoval is first, so it is ReceivingNoiseRemovalItem's default itemType.
     */
    NoiseRemoval,
    SpeechEnhancement;
}
