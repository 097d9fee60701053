/*
 * Four audio quality values: AudioGood and loss marked Up, Down or Both.
 */
package com.daltadex.scf.commonhead.models;

public enum MediaQualityState {
    AudioGood,

    AudioLossUp,

    AudioLossDown,

    AudioLossBoth
}
