package com.daltadex.scf.commonhead.models;

/**
 * AudioVideoSettingOrigin.
 */
public enum AudioVideoSettingOrigin {
    /**
     * The unknown origin of audio and video setting, which caused the audio video setting change.
     */
    Unknown,
    /**
     * The Call View Experience which caused the audio and video setting change.
     */
    CallView,
    /**
     * The Media Preference Experience which caused the audio and video setting change.
     */
    Preference,
    /**
     * The Preference Cancel operation which caused the audio and video setting no change.
     */
    PreferenceCancel,
    /**
     * The Call Interstitial Page which caused the audio and video setting change.
     */
    InterstitialPage,
    /**
     * The Call Interstitial Page ISController which caused the audio and video setting change.
     */
    InterstitialPage_ISController,
    /**
     * The default audio and video setting.
     */
    DefaultValue
}
