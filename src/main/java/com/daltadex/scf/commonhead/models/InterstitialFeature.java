package com.daltadex.scf.commonhead.models;

/**
 * Enumerates six feature groups, starting with None, as plain constants.
 */
public enum InterstitialFeature {
    None, AudioActions, VideoActions, GeneralActions, CallInActions, DeviceActions;
}
