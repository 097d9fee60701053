/*
 * Kinds of status indicator: audio states, sharing and sign-language roles.
 */
package com.daltadex.scf.commonhead.models;

public enum IndicatorType {

    None,

    NoAudio,

    AudioMuted,

    AudioHardMuted,

    AudioSpeaking,

    Sharing,

    SignLanguageSubscriber,

    SignLanguageInterpreter

}
